/*
 * The guest Facebook screen's only action: a share request.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook

sealed class GuestFacebookIntents {
    class ShareIntent: GuestFacebookIntents()
}
