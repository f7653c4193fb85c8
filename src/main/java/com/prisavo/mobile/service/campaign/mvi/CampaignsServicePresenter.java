/*
 * Connects the service's download intents to the transformer. Each intent becomes Partial results,
 * which are folded into a running CampaignsServiceState, and each state is rendered on the main
 * thread. The subscription is kept in compositeDisposable, so clearing it ends the stream.
 */
package com.prisavo.mobile.service.campaign.mvi;

import com.prisavo.mobile.base.presenter.BasePresenter;
import com.prisavo.mobile.service.campaign.CampaignsServiceContract;
import com.prisavo.mobile.service.campaign.CampaignsServiceState;
import com.prisavo.mobile.service.campaign.Partial;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Folds the download results into CampaignsServiceState and renders each state on the main thread.
 */
public class CampaignsServicePresenter extends BasePresenter implements CampaignsServiceContract.Presenter {

    private final CampaignsServiceContract.Context context;
    private final CampaignsServiceContract.Transformer transformer;

    public CampaignsServicePresenter(CampaignsServiceContract.Context context,
                                     CampaignsServiceContract.Transformer transformer) {
        this.context = context;
        this.transformer = transformer;
    }

    @Override
    public void bindEvents() {
        // scanWith calls transformer.main() per subscription for its seed and emits that seed
        // first, so render receives a default state before any download result.
        Disposable disposable = context.downloadCampaigns()
                .compose(transformer.downloadCampaigns())
                .scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(context::render);
        compositeDisposable.add(disposable);
    }

    private CampaignsServiceState reducer(CampaignsServiceState oldState, Partial newState) {
        // Each Partial derives the next state from the previous one.
        return newState.merge(oldState);
    }
}
