/*
 * Turns every input of the settings screen into one sequence of rendered states. Each source
 * passes through its own transformer method, which maps it to Partial objects. The four
 * creation-based streams all hang off the same onCreateOccurred observable, so one InitialIntent
 * starts all four. The merged Partials are folded by scanWith, starting from the state supplied by
 * transformer.main(), and every resulting state is rendered on the main thread. The subscription
 * is kept in the inherited compositeDisposable.
 */
package com.prisavo.mobile.activity.settings.mvp;

import com.prisavo.mobile.activity.settings.Partial;
import com.prisavo.mobile.activity.settings.SettingsActivityContract;
import com.prisavo.mobile.activity.settings.SettingsActivityState;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Merges the creation signal, the session and user updates and every view intent into one state
 * stream and renders each new state.
 */
public class SettingsActivityPresenter extends BasePresenter implements SettingsActivityContract.Presenter {

    private SettingsActivityContract.Context context;
    private SettingsActivityContract.Transformer transformer;
    private SettingsActivityContract.View view;

    @Inject
    public SettingsActivityPresenter(SettingsActivityContract.Context context,
                                     SettingsActivityContract.Transformer transformer,
                                     SettingsActivityContract.View view) {
        this.context = context;
        this.transformer = transformer;
        this.view = view;
    }

    @Override
    public void bindEvents() {
        // mergeArray subscribes to all sources at once and forwards items in arrival order, not
        // array order. scanWith emits the seed first, so the view renders the initial state before
        // any Partial, and it calls the seed supplier anew for each subscription.
        Disposable disposable = Observable.<Partial>mergeArray(
                context.onCreateOccurred().compose(transformer.initial()),
                context.onCreateOccurred().compose(transformer.lifeTimeUploads()),
                context.onCreateOccurred().compose(transformer.uploadMediaCount()),
                context.onCreateOccurred().compose(transformer.lastCampaignsUpdate()),
                transformer.sessionUpdate(),
                transformer.userUpdate(),
                view.refreshClick().compose(transformer.refreshCampaigns()),
                view.campaignSelected().compose(transformer.selectCampaign()),
                view.uploadQueueClick().compose(transformer.showUploadQueue()),
                view.printOptionsClick().compose(transformer.showPrintOptions()),
                view.photoReviewOptionsClick().compose(transformer.showPhotoReview()),
                view.greenscreenOptionsClick().compose(transformer.showGreenscreenOptions()),
                view.supportClick().compose(transformer.showSupport()),
                view.scanQRClick().compose(transformer.showQR()),
                view.legalClick().compose(transformer.showLegal()),
                view.signOutClick().compose(transformer.signOut()),
                view.closeClick().compose(transformer.close())
        )
                .scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> view.render(state));

        compositeDisposable.add(disposable);
    }

    /**
     * Each Partial decides how it changes the state; the reducer only hands it the previous state
     * and passes on whatever merge returns.
     */
    private SettingsActivityState reducer(SettingsActivityState oldState, Partial partial) {
        return partial.merge(oldState);
    }
}
