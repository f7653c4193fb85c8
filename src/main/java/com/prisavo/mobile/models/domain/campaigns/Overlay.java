/*
 * Holds an overlay's position, target width, URL and etag; the width is zero until set.
 */
package com.prisavo.mobile.models.domain.campaigns;

import lombok.Data;

@Data
public class Overlay {
    private String position;
    private int targetWidth;
    private String url;
    private String etag;
}
