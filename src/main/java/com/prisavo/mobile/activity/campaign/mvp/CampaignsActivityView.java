/*
 * Inflates activity_campaigns into itself, binds its widgets with ButterKnife, and installs the
 * injected adapter and divider on the list. The activity then passes state snapshots to render()
 * and subscribes to the click streams. Those streams are built from the bound widgets and the
 * adapter, so they are only usable after init() has run.
 */
package com.prisavo.mobile.activity.campaign.mvp;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.campaign.CampaignsActivityContract;
import com.prisavo.mobile.activity.campaign.CampaignsActivityState;
import com.prisavo.mobile.activity.campaign.Intents;
import com.prisavo.mobile.activity.campaign.adapter.CampaignsAdapter;
import com.prisavo.mobile.base.view.BaseViewImpl;
import com.prisavo.mobile.view.RecyclerViewDivider;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

/**
 * Passive view for the campaigns list: render() maps the state flags onto the list, the fetch date
 * and the activity's navigation; each *Click() turns one widget's clicks into an intent.
 */
public class CampaignsActivityView extends BaseViewImpl implements CampaignsActivityContract.View {
  /**
   * ButterKnife fills these fields in init() and clears them again on unbind, so they are null
   * before binding and after unbinding.
   */
  @BindView(R.id.rec_campaigns) RecyclerView recCampaigns;
  @BindView(R.id.txt_campaigns_date) TextView txtCampaignsDate;
  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @BindView(R.id.btn_refresh) ImageButton btnRefresh;
  @BindView(R.id.btn_sign_out) Button btnSignOut;
  @BindView(R.id.btn_close) ImageButton btnClose;

  private final CampaignsActivity campaignsActivity;
  private final CampaignsAdapter campaignsAdapter;
  private final RecyclerViewDivider recyclerViewDivider;

  public CampaignsActivityView(CampaignsActivity campaignsActivity, CampaignsAdapter campaignsAdapter,
                               RecyclerViewDivider recyclerViewDivider) {
    super(campaignsActivity);
    this.campaignsActivity = campaignsActivity;
    this.campaignsAdapter = campaignsAdapter;
    this.recyclerViewDivider = recyclerViewDivider;
    // Runs after the fields are set, since it hands the adapter and divider to the RecyclerView.
    init();
  }

  @Override
  protected void init() {
    // Inflation must come before binding, because bind looks the widget ids up inside the layout
    // just inflated into this view.
    inflate(getContext(), R.layout.activity_campaigns, this);
    // The unbinder is kept in the inherited field so the bindings can be released later.
    unbinder = ButterKnife.bind(this);
    recCampaigns.setLayoutManager(new LinearLayoutManager(getContext()));
    recCampaigns.setAdapter(campaignsAdapter);
    recCampaigns.addItemDecoration(recyclerViewDivider);
  }

  @Override
  public void render(CampaignsActivityState state) {
    // One spinner serves both the first load and a refresh.
    progressBar.setVisibility(state.isLoading() || state.isRefreshing() ? VISIBLE : GONE);
    // A loaded list replaces the shown one, together with its fetch date.
    if (state.getShowCampaigns()) {
      // Clearing first makes the new list replace the old one rather than append to it, and an
      // empty list leaves the screen empty.
      campaignsAdapter.clearCampaigns();
      campaignsAdapter.addCampaigns(state.getCampaignsList());
      txtCampaignsDate.setText(getResources().getString(R.string.campaigns_updated, state.getFetchCampaignsDate()));
    }
    if (state.getErrorMessage() != null) {
      // The toast shows on every render whose state still carries a message.
      showToast(state.getErrorMessage(), Toast.LENGTH_SHORT);
    }
    // Selecting a campaign and changing it both lead to the main activity.
    if (state.isCampaignSelected() || state.isCampaignChanged()) {
      campaignsActivity.showMainActivity();
    }
    // These checks are independent, so a single state can trigger several of them in turn: main
    // activity, then login, then finish.
    if (state.isLogout()) {
      campaignsActivity.showLoginActivity();
    }
    if (state.getClose()) {
      campaignsActivity.finish();
    }
  }

  @Override
  public Observable<Intents.RefreshIntent> refreshClick() {
    // Each subscription wraps the button's clicks, and every click maps to a new RefreshIntent.
    return RxView.clicks(btnRefresh).map(o -> new Intents.RefreshIntent());
  }

  @Override
  public Observable<Intents.CloseIntent> closeClick() {
    return RxView.clicks(btnClose).map(o -> new Intents.CloseIntent());
  }

  @Override
  public Observable<Intents.SignOutIntent> signOutClick() {
    return RxView.clicks(btnSignOut).map(o -> new Intents.SignOutIntent());
  }

  @Override
  public Observable<Intents.SelectCampaignIntent> campaignClick() {
    // The item emitted by the adapter on a click is passed straight to the SelectCampaignIntent
    // constructor.
    return campaignsAdapter.getClickObservable().map(Intents.SelectCampaignIntent::new);
  }
}
