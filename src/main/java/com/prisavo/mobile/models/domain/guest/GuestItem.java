/*
 * Common view of captured guest entries: id, value, creation time and an integer type tag.
 */
package com.prisavo.mobile.models.domain.guest;

public interface GuestItem {
    /**
     * Each tag is distinct; CapturedCode and CapturedScan return the code and scan tags.
     */
    int TYPE_EMAIL = 0;
    int TYPE_MOBILE = 1;
    int TYPE_CODE = 2;
    int TYPE_SCAN = 3;
    long getId();
    String getValue();
    long getDateCreated();
    int getListItemType();
}
