/*
 * Stores one captured scan string with its session and creation time, exposed through GuestItem
 * for mixed lists.
 */
package com.prisavo.mobile.models.domain.guest;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CapturedScan implements GuestItem {
    private long id;
    private long sessionId;
    private String scan;
    private long dateCreated;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getValue() {
        // The raw scan string is the item's value.
        return scan;
    }

    @Override
    public long getDateCreated() {
        return dateCreated;
    }

    @Override
    public int getListItemType() {
        // The scan type tag distinguishes this entry from codes in the same list.
        return GuestItem.TYPE_SCAN;
    }
}
