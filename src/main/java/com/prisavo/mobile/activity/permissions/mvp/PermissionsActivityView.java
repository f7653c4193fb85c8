/*
 * Turns each state from the presenter into screen actions. It routes to the login landing,
 * campaigns or capture screen, or shows an error toast, by calling back into the activity.
 */
package com.prisavo.mobile.activity.permissions.mvp;

import android.widget.Toast;

import com.prisavo.mobile.activity.permissions.PermissionsActivityContract;
import com.prisavo.mobile.activity.permissions.PermissionsActivityState;
import com.prisavo.mobile.base.view.BaseViewImpl;

public class PermissionsActivityView extends BaseViewImpl implements PermissionsActivityContract.View {

    private PermissionsActivityContract.Context permissionsActivity;

    public PermissionsActivityView(PermissionsActivity permissionsActivity) {
        super(permissionsActivity);
        this.permissionsActivity = permissionsActivity;

        init();
    }

    @Override
    public void render(PermissionsActivityState viewState) {
        // Each flag is checked on its own rather than as else-if, so if a state had more than one
        // navigation flag set, several screens would be started in order. The initial seed state
        // is rendered too, and it opens a screen only if one of its flags is set.
        if(viewState.getShowLogIn()){
            permissionsActivity.showLandingActivity();
        }

        if(viewState.getShowCampaigns()){
            permissionsActivity.showCampaignsActivity();
        }

        if(viewState.getShowCapture()){
            permissionsActivity.showCaptureActivity();
        }

        // A null message means no error. Any non-null message is shown as a short toast.
        if(viewState.getErrorMessage() != null){
            permissionsActivity.showToast(viewState.getErrorMessage(), Toast.LENGTH_SHORT);
        }
    }
}
