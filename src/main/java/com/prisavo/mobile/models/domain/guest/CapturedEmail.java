/*
 * A captured email address as a GuestItem: getValue returns the address, getListItemType returns
 * the email type, and Lombok adds getSessionId, getEmail and every setter.
 */
package com.prisavo.mobile.models.domain.guest;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CapturedEmail implements GuestItem {
    private long id;
    private long sessionId;
    private String email;
    private long dateCreated;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getValue() {
        return email;
    }

    @Override
    public long getDateCreated() {
        return dateCreated;
    }

    @Override
    public int getListItemType() {
        return GuestItem.TYPE_EMAIL;
    }
}
