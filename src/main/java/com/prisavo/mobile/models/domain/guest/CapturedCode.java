/*
 * Stores one captured code with its session and creation time, and exposes it through GuestItem so
 * list code can handle it alongside scans.
 */
package com.prisavo.mobile.models.domain.guest;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CapturedCode implements GuestItem {
    private long id;
    private long sessionId;
    private String tempCode;
    private String fullCode;
    private long dateCreated;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getValue() {
        // Only the full code is reported as the value; the temporary code stays reachable solely
        // through its own getter.
        return fullCode;
    }

    @Override
    public long getDateCreated() {
        return dateCreated;
    }

    @Override
    public int getListItemType() {
        // The code type tag lets mixed lists tell this entry from a scan.
        return GuestItem.TYPE_CODE;
    }
}
