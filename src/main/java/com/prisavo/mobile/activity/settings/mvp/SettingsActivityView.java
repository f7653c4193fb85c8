/*
 * Builds the settings screen by inflating its layout, binding its widgets and attaching the
 * campaigns list, then turns each SettingsActivityState passed to render into widget updates and
 * SettingsActivity navigation calls. Input flows the other way: each click method wraps one
 * widget's clicks, or the campaigns adapter's clicks, in an Observable that emits a new intent
 * object per click. The campaigns adapter is shared by init, which attaches it, render, which
 * refills it, and campaignSelected, which listens to it. Only the constructor taking a
 * SettingsActivity sets the activity, adapter and divider fields these methods use.
 */
package com.prisavo.mobile.activity.settings.mvp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.settings.Intents;
import com.prisavo.mobile.activity.settings.SettingsActivityContract;
import com.prisavo.mobile.activity.settings.SettingsActivityState;
import com.prisavo.mobile.activity.campaign.adapter.CampaignsAdapter;
import com.prisavo.mobile.base.view.BaseViewImpl;
import com.prisavo.mobile.view.RecyclerViewDivider;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class SettingsActivityView extends BaseViewImpl implements SettingsActivityContract.View {
  /**
   * ButterKnife.bind in init fills each of these fields with the view of the given id from the
   * inflated layout; they hold null until that call.
   */
  @BindView(R.id.toolbar_btn_back) ImageButton    btnBack;
  @BindView(R.id.btn_refresh) ImageButton    btnRefreshCampaigns;
  @BindView(R.id.rec_campaigns) RecyclerView     recCampaigns;
  @BindView(R.id.progress_bar) ProgressBar      progressBar;
  @BindView(R.id.activity_settings_btn_sign_out) Button btnSignOut;
  @BindView(R.id.activity_settings_scan_button) Button btnScanQR;
  @BindView(R.id.activity_settings_upload_title) TextView txtUploadQueue;
  @BindView(R.id.activity_settings_upload_count) TextView txtMediaUploadCount;
  @BindView(R.id.activity_settings_option_review) TextView txtPhotoReviewOptions;
  @BindView(R.id.activity_settings_option_greenscreen) TextView txtGreenscreenOptions;
  @BindView(R.id.activity_settings_print_option) TextView txtPrintOptions;
  @BindView(R.id.activity_settings_txt_lifetime_uploads) TextView txtLifeTimeUploadsCount;
  @BindView(R.id.activity_settings_text_view_promotion) TextView txtPromotion;
  @BindView(R.id.activity_settings_text_view_username) TextView txtAccount;
  @BindView(R.id.activity_settings_text_view_contact) TextView txtContact;
  @BindView(R.id.activity_settings_text_view_nickname)   TextView txtDeviceNickname;
  @BindView(R.id.activity_settings_text_view_short_device_id) TextView txtShortDeviceId;
  @BindView(R.id.activity_settings_support)  TextView txtSupport;
  @BindView(R.id.activity_settings_legal)  TextView txtLegal;
  @BindView(R.id.activity_settings_version_name) TextView txtVersionName;
  @BindView(R.id.activity_settings_long_device_id) TextView txtLongDeviceId;
  @BindView(R.id.activity_settings_campaigns_date) TextView txtCampaignsDate;

  /**
   * Used by render to close this screen and open other screens.
   */
  private SettingsActivity      settingsActivity;
  /**
   * Supplies the rows of the campaigns RecyclerView and the campaign clicks; render clears and
   * refills it whenever loaded campaigns arrive.
   */
  private CampaignsAdapter      campaignsAdapter;
  private RecyclerViewDivider   recyclerViewDivider;


  /**
   * Assigns the collaborators before calling init, because init hands campaignsAdapter and
   * recyclerViewDivider to the RecyclerView.
   */
  public SettingsActivityView(SettingsActivity settingsActivity, CampaignsAdapter campaignsAdapter,
            RecyclerViewDivider recyclerViewDivider) {
    super(settingsActivity);
    this.settingsActivity      = settingsActivity;
    this.campaignsAdapter      = campaignsAdapter;
    this.recyclerViewDivider   = recyclerViewDivider;
    init();
  }

  /**
   * Calls init without setting settingsActivity, campaignsAdapter or recyclerViewDivider, so those
   * stay null for views built through this constructor or the two below.
   */
  public SettingsActivityView(Context context) {
    super(context);
    init();
  }

  public SettingsActivityView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SettingsActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @Override
  protected void init() {
    super.init();

    // The layout must be inflated into this view before binding, since the binding looks up each
    // widget by id among this view's children.
    inflate(getContext(), R.layout.activity_settings, this);
    // Keeps the returned Unbinder in the inherited unbinder field so the widget references can be
    // cleared later.
    unbinder = ButterKnife.bind(SettingsActivityView.this);

    recCampaigns.setLayoutManager(new LinearLayoutManager(getContext()));
    recCampaigns.setAdapter(campaignsAdapter);
    recCampaigns.addItemDecoration(recyclerViewDivider);
  }

  @Override
  public void render(SettingsActivityState viewState) {
    // The review and print labels are written on every render, while the account and device fields
    // below are written only when the state is marked initial.
    txtPhotoReviewOptions.setText(viewState.getPhotoReviewOption());
    txtPrintOptions.setText(viewState.getPrintOption());
    if (viewState.getInitial()) {
      txtPromotion.setText(viewState.getPromotion());
      txtAccount.setText(viewState.getAccount());
      txtContact.setText(viewState.getContact());
      txtDeviceNickname.setText(viewState.getNickname());
      txtShortDeviceId.setText(viewState.getShortDeviceId());
      txtVersionName.setText(viewState.getVersionName());
      txtLongDeviceId.setText(viewState.getLongDeviceId());
    }

    if (viewState.getSetCampaignsUpdateDate()) {
      txtCampaignsDate.setText(getResources().getString(R.string.settings_updated,
              viewState.getCampaignsUpdateDate()));
    }

    // String.valueOf turns the count into text, because setText with a bare int would treat it as
    // a string resource id.
    if (viewState.getSetUploadQueueCount()) {
      txtMediaUploadCount.setText(String.valueOf(viewState.getUploadQueueCount()));
    }

    if (viewState.getSetLifeTimeUploadsCount()) {
      txtLifeTimeUploadsCount.setText(String.valueOf(viewState.getLifeTimeUploadsCount()));
    }

    // Each navigation flag is checked on its own, so a state with several flags set triggers each
    // matching activity call, in this order.
    if (viewState.getClose()) {
      settingsActivity.finish();
    }

    if (viewState.getSignOut()) {
      settingsActivity.showLoginActivity();
    }

    if (viewState.getShowQRScan()) {
      settingsActivity.showQRScanActivity();
    }

    if (viewState.getShowPhotoReview()) {
      settingsActivity.showPhotoReviewOptionsActivity();
    }

    if (viewState.getShowPrintOptions()) {
      settingsActivity.showPrintOptionsActivity();
    }
    if (viewState.getShowGreenscreenOptions()) {
      settingsActivity.showGreenscrenOptionsActivity();
    }

    if (viewState.getShowSupport()) {
      settingsActivity.showWebViewActivity(getResources().getString(R.string.support),
              viewState.getSupportUrl());
    }

    if (viewState.getShowLegal()) {
      settingsActivity.showLegalActivity();
    }

    // Loading shows the progress bar and spins the refresh button, while refreshing below only
    // spins it; both put the loading text into txtCampaignsDate.
    if (viewState.getLoading()) {
      progressBar.setVisibility(VISIBLE);
      btnRefreshCampaigns.startAnimation(
          AnimationUtils.loadAnimation(getContext(), R.anim.rotation));
      txtCampaignsDate.setText(getContext().getString(R.string.settings_loading));
    }

    if (viewState.getRefreshing()) {
      btnRefreshCampaigns.startAnimation(
          AnimationUtils.loadAnimation(getContext(), R.anim.rotation));
      txtCampaignsDate.setText(getContext().getString(R.string.settings_loading));
    }

    // Checked after the loading blocks, so a state with both loading and loaded campaigns ends
    // with the updated-date text, no animation and a hidden progress bar. Clearing the adapter
    // first makes a reload replace the list instead of appending to it.
    if (viewState.getLoadedCampaigns() != null) {
      campaignsAdapter.clearCampaigns();
      campaignsAdapter.addCampaigns(viewState.getCampaigns());
      txtPromotion.setText(viewState.getPromotion());
      txtCampaignsDate.setText(getResources().getString(R.string.settings_updated,
              viewState.getCampaignsUpdateDate()));
      btnRefreshCampaigns.clearAnimation();
      progressBar.setVisibility(GONE);
    }

    // Checked after the loaded block, so when both are set the error wins: the date text is
    // blanked and the spinner and progress bar are stopped.
    if (viewState.getErrorMessage() != null) {
      txtCampaignsDate.setText("");
      btnRefreshCampaigns.clearAnimation();
      progressBar.setVisibility(GONE);
    }

    if (viewState.getCampaignChanged()) {
      settingsActivity.updateCurrentCampaignMedia();
      settingsActivity.finish();
    }

    if (viewState.getEndSession()) {
      settingsActivity.endSession();
    }

    if (viewState.getShowUploadQueue()) {
      settingsActivity.showUploadQueueActivity();
    }
  }

  @Override
  public Observable<Intents.CloseIntent> closeClick() {
    return RxView.clicks(btnBack).map((o) -> new Intents.CloseIntent());
  }

  @Override
  public Observable<Intents.SignOutIntent> signOutClick() {
    return RxView.clicks(btnSignOut)
            .map((o) -> new Intents.SignOutIntent());
  }

  @Override
  public Observable<Intents.SelectCampaignIntent> campaignSelected() {
    // Each value the adapter's click observable emits is passed to the SelectCampaignIntent
    // constructor, so the intent carries whatever the adapter reports for the clicked row.
    return campaignsAdapter.getClickObservable().map(Intents.SelectCampaignIntent::new);
  }

  @Override
  public Observable<Intents.ShowUploadQueueIntent> uploadQueueClick() {
    return RxView.clicks(txtUploadQueue).map((o) -> new Intents.ShowUploadQueueIntent());
  }

  @Override
  public Observable<Intents.ShowPhotoReviewIntent> photoReviewOptionsClick() {
    return RxView.clicks(txtPhotoReviewOptions).map((o) -> new Intents.ShowPhotoReviewIntent());
  }

  @Override
  public Observable<Intents.ShowGreenscreenOptionsIntent> greenscreenOptionsClick() {
    return RxView.clicks(txtGreenscreenOptions).map((o) -> new Intents.ShowGreenscreenOptionsIntent());
  }

  @Override
  public Observable<Intents.ShowPrintOptionsIntent> printOptionsClick() {
    return RxView.clicks(txtPrintOptions).map((o) -> new Intents.ShowPrintOptionsIntent());
  }

  @Override
  public Observable<Intents.ShowSupportIntent> supportClick() {
    return RxView.clicks(txtSupport).map((o) -> new Intents.ShowSupportIntent());
  }

  @Override
  public Observable<Intents.ShowLegalIntent> legalClick() {
    return RxView.clicks(txtLegal).map((o) -> new Intents.ShowLegalIntent());
  }

  @Override
  public Observable<Intents.RefreshCampaignsIntent> refreshClick() {
    return RxView.clicks(btnRefreshCampaigns).map((o) -> new Intents.RefreshCampaignsIntent());
  }

  @Override
  public Observable<Intents.ShowQRIntent> scanQRClick() {
    return RxView.clicks(btnScanQR).map((o) -> new Intents.ShowQRIntent());
  }
}
