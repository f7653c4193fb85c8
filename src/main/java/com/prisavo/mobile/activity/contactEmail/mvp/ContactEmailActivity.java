/*
 * Hosts the contact-email screen: onCreate injects the presenter and view, installs the view as
 * the content and starts the presenter's event stream, while onDestroy tears both down. On success
 * the screen replaces the whole task with the campaign list, so back navigation cannot return
 * here.
 */
package com.prisavo.mobile.activity.contactEmail.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityContract;
import com.prisavo.mobile.base.activity.BaseActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ContactEmailActivity extends BaseActivity implements ContactEmailActivityContract.Context {

    public static final String TAG = "ContactEmailActivity";

    @Inject
    ContactEmailActivityContract.Presenter presenter;

    @Inject
    ContactEmailActivityContract.View view;



    /**
     * Builds a plain intent with no extras; a caller must add the enrollment code and nickname
     * under the two keys below, since the transformer reads them from this intent.
     */
    public static Intent create(Context context) {
        return new Intent(context, ContactEmailActivity.class);
    }
    /**
     * Keys under which the launching intent carries the enrollment code and device nickname that
     * go into the enroll request.
     */
    public static String EXTRA_ENROLL_CODE = "code", EXTRA_DEVICE_NICKNAME = "title";

    @Override
    public void showCampaignSelectActivity() {
        // The clear-task and new-task flags empty the back stack so the campaign list becomes the
        // only activity, and finish then removes this one as well.
        Intent intent = CampaignsActivity.create(this, TAG);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come before super.onCreate and the calls below, because presenter and
        // view stay null until it runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(view.bindView());

        presenter.bindEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenter events are cleared before the view is unbound, the reverse of the order in
        // which onCreate set them up.
        presenter.clearEvents();
        view.unbindView();
    }

}
