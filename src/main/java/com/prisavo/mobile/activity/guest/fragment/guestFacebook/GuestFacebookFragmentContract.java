/*
 * Defines the roles of the guest Facebook share screen, which the module below binds to concrete
 * classes. The view renders state and emits share clicks. The presenter is an EventsListener. The
 * model reads the active session and a campaign and writes captured codes. The transformer maps
 * share intents to Partial results.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook;

import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookFragment;
import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.session.CapturedCodeEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

import rx_activity_result2.Result;

public interface GuestFacebookFragmentContract {
    interface MviView {
        void render(GuestFacebookState state);
        Observable<GuestFacebookIntents.ShareIntent> shareClick();
        /**
         * Launches the web view with the given URL and pickup code; the result is emitted once the
         * activity returns.
         */
        Observable<Result<GuestFacebookFragment>> showWebViewActivity(String url, String pickupCode);
        void setResultOK();
    }

    interface MviPresenter extends EventsListener {
    }

    interface MviModel {
        Observable<SessionEntity> getActiveSession();
        Observable<CampaignEntity> getCampaign(long id);
        long insertCapturedCodeEntity(CapturedCodeEntity capturedCodeEntity);
        void updateCapturedCodeEntity(CapturedCodeEntity capturedCodeEntity);
    }

    interface MviTransformer {
        /**
         * Maps a stream of share intents to Partial results; as an ObservableTransformer it can be
         * applied with compose to a stream such as shareClick.
         */
        ObservableTransformer<GuestFacebookIntents.ShareIntent, Partial> share();
        /**
         * Returned as a Callable, so the state is built only when it is called, not when the
         * transformer is created.
         */
        Callable<GuestFacebookState> main();
    }

}
