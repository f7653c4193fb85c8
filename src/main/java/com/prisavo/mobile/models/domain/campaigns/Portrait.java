/*
 * Holds photo, video and animation values, each starting as "3x4" rather than null.
 */
package com.prisavo.mobile.models.domain.campaigns;

import lombok.Data;

@Data
public class Portrait {
    private String photo = "3x4";
    private String video = "3x4";
    private String animation = "3x4";
}
