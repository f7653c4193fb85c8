/*
 * Holds photo, video and animation values, each starting as "standard" rather than null.
 */
package com.prisavo.mobile.models.domain.campaigns;

import lombok.Data;

@Data
public class Resolution {
    private String photo = "standard";
    private String video = "standard";
    private String animation = "standard";
}
