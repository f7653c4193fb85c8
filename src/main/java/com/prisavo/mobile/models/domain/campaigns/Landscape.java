/*
 * Holds photo, video and animation settings, all null until set, with Lombok-generated accessors.
 */
package com.prisavo.mobile.models.domain.campaigns;

import lombok.Data;

@Data
public class Landscape {
    private String photo;
    private String video;
    private String animation;
}
