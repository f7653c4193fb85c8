/*
 * Runs the screen as a single loop. Each input stream (setup, sign out, close, refresh and
 * campaign click) is turned into Partial results by its transformer, and the results are merged.
 * They are then folded into a CampaignsActivityState seeded by transformer.main(), and every
 * resulting state is rendered on the main thread. The one subscription goes into the
 * compositeDisposable it inherits from BasePresenter.
 */
package com.prisavo.mobile.activity.campaign.mvp;

import com.prisavo.mobile.activity.campaign.CampaignsActivityContract;
import com.prisavo.mobile.activity.campaign.CampaignsActivityState;
import com.prisavo.mobile.activity.campaign.Partial;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CampaignsActivityPresenter extends BasePresenter implements CampaignsActivityContract.Presenter {

    private CampaignsActivityContract.Transformer transformer;
    private CampaignsActivityContract.Context context;
    private CampaignsActivityContract.View view;

    public CampaignsActivityPresenter(CampaignsActivityContract.Context context,
                                      CampaignsActivityContract.Transformer transformer,
                                      CampaignsActivityContract.View view) {
        super();
        this.context = context;
        this.transformer = transformer;
        this.view = view;
    }

    @Override
    public void bindEvents() {
        final Observable<Partial> initialState = context.setup().compose(transformer.initial());
        final Observable<Partial> signOutState = view.signOutClick().compose(transformer.signOut());
        final Observable<Partial> closeState = view.closeClick().compose(transformer.close());
        final Observable<Partial> refreshState = view.refreshClick().compose(transformer.refresh());
        final Observable<Partial> campaignSelectedState = view.campaignClick().compose(transformer.selectCampaign());
        List<Observable<Partial>> observables = new ArrayList<>();
        observables.add(initialState);
        observables.add(signOutState);
        observables.add(closeState);
        observables.add(refreshState);
        observables.add(campaignSelectedState);
        // merge passes Partials on in arrival order from any source. scanWith calls
        // transformer.main() for each subscription to make the seed, emits that seed first, and
        // then emits one new state per Partial.
        Disposable disposable = Observable.merge(observables)
                .scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vs -> view.render(vs));
        compositeDisposable.add(disposable);
    }

    /**
     * Each Partial decides how it changes the previous state; this just hands the state to it.
     */
    private CampaignsActivityState reducer(CampaignsActivityState state, Partial partial) {
        return partial.merge(state);
    }

}
