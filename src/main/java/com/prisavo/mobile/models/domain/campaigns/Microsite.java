/*
 * Holds a QR link, a plain link and a title, with Lombok-generated accessors and equality.
 */
package com.prisavo.mobile.models.domain.campaigns;

import lombok.Data;

@Data
public class Microsite {
    private String qrUrl;
    private String simpleUrl;
    private String title;
}
