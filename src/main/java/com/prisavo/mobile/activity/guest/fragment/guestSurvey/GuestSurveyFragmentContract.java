/*
 * Declares the four roles of the guest survey screen's MVI setup. The presenter listens for
 * events, and the model reads the active session and a campaign and writes captured codes. The
 * view renders GuestSurveyState and emits begin-survey intents and activity results. The
 * transformer supplies the initial state and turns BeginSurveyIntent streams into Partial updates.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey;

import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyFragment;
import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.session.CapturedCodeEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

import rx_activity_result2.Result;

public interface GuestSurveyFragmentContract {


    interface MviPresenter extends EventsListener {

    }

    interface MviModel {

        Observable<SessionEntity> getActiveSession();
        Observable<CampaignEntity> getCampaign(long campaignId);
        void updateCapturedCodeEntity(CapturedCodeEntity capturedCodeEntity);
        /**
         * Returns a long, unlike updateCapturedCodeEntity, so callers get a value back from the
         * insert.
         */
        long insertCapturedCodeEntity(CapturedCodeEntity entity);
    }

    interface MviView {

        void setResultOK();
        void render(GuestSurveyState state);
        Observable<GuestSurveyIntents.BeginSurveyIntent> beginSurveyClick();
        Observable<Result<GuestSurveyFragment>> showOfflineSurveyActivity(String pickupCode);

        /**
         * Online surveys need both the code URL and the pickup code, while the offline path takes
         * only the pickup code.
         */
        Observable<Result<GuestSurveyFragment>> showOnlineSurveyActivity(String codeUrl, String pickupCode);

    }

    interface MviTransformer {

        /**
         * The initial state is wrapped in a Callable, so it is produced only when call is invoked.
         */
        Callable<GuestSurveyState> main();

        ObservableTransformer<GuestSurveyIntents.BeginSurveyIntent, Partial> beginSurvey();
    }

}
