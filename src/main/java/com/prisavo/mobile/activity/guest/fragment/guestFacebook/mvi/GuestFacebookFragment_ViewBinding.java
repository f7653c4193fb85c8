/*
 * Connects the fragment's two view fields to views in its layout and clears them again on unbind.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class GuestFacebookFragment_ViewBinding implements Unbinder {
    private GuestFacebookFragment target;

    public GuestFacebookFragment_ViewBinding(GuestFacebookFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted string
        // names the field in that error.
        target.txtLoginInfo = Utils.findRequiredViewAsType(source, R.id.guest_facebook_txt_info_login, "field 'txtLoginInfo'", TextView.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.guest_facebook_btn, "field 'btnShare'", ImageButton.class);
    }

    @Override
    public void unbind() {
        GuestFacebookFragment target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtLoginInfo = null;
        target.btnShare = null;
    }
}
