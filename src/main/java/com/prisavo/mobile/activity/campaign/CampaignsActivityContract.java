/*
 * Declares the parts of the campaigns screen and how they plug together. The activity-side Context
 * supplies the setup intent and navigation. The View exposes user actions as intent streams and
 * renders a CampaignsActivityState. The Transformer turns each intent stream into Partial updates
 * and also provides an initial state.
 */
package com.prisavo.mobile.activity.campaign;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.NewBaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public interface CampaignsActivityContract {

    interface Context {

        Observable<Intents.SetupIntent> setup();

        void showLoginActivity();

        void showMainActivity();
    }

    interface Presenter extends EventsListener {

    }

    /**
     * main supplies the starting state lazily as a Callable instead of as a value.
     */
    interface Transformer {

        ObservableTransformer<Intents.SetupIntent, Partial> initial();

        ObservableTransformer<Intents.RefreshIntent, Partial> refresh();

        ObservableTransformer<Intents.CloseIntent, Partial> close();

        ObservableTransformer<Intents.SignOutIntent, Partial> signOut();

        ObservableTransformer<Intents.SelectCampaignIntent, Partial> selectCampaign();

        Callable<CampaignsActivityState> main();
    }

    interface View extends NewBaseView {

        Observable<Intents.RefreshIntent> refreshClick();

        Observable<Intents.CloseIntent> closeClick();

        Observable<Intents.SignOutIntent> signOutClick();

        Observable<Intents.SelectCampaignIntent> campaignClick();

        void render(CampaignsActivityState state);
    }
}
