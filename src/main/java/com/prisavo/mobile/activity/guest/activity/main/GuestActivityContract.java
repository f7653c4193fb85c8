/*
 * Declares the contract for the guest screen's intent-to-state loop. The view emits intent streams
 * and renders a whole GuestState. The transformer turns each intent type into a stream of Partial
 * results and supplies the starting state. The model exposes session, guest-item, media-count and
 * campaign reads plus three writes. Here the presenter only extends EventsListener, so this
 * contract does not fix how it connects view, transformer and model.
 */
package com.prisavo.mobile.activity.guest.activity.main;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;
import com.prisavo.mobile.database.entities.session.CapturedMobileEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.models.domain.guest.GuestItem;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.concurrent.Callable;

public interface GuestActivityContract {

    interface MviView {

        /**
         * The item type is Object, so subscribers can rely only on the emission happening, not on
         * its value.
         */
        Observable<Object> onCreateOccured();

        Observable<GuestIntents.NextIntent> nextClick();

        Observable<GuestIntents.SelectTabIntent> tabSelected();

        void showCaptureActivity();

        void showSessionReviewActivity();

        /**
         * Receives a complete state each time rather than a change, so implementations redraw from
         * the state alone.
         */
        void render( GuestState state);

        void finish();

        void selectTab(int index);

        void reselectTab(int index);

    }

    interface MviModel {

        Observable<SessionEntity> getActiveSession();
        Observable<List<GuestItem>> getGuestItems();
        Observable<Integer> getMediaCountByStatus(long sessionid, int status);
        Observable<CampaignEntity> getCampaign(long campaignId);
        /**
         * The three writes return void, so callers get no completion or error signal back through
         * a stream.
         */
        void updateSession(SessionEntity sessionEntity);
        void insertCapturedMobileEntity(CapturedMobileEntity capturedMobileEntity);
        void insertCaptureEmailEntity(CapturedEmailEntity capturedEmailEntity);

    }

    interface MviPresenter extends EventsListener {

    }

    interface MviTransformer {

        ObservableTransformer<GuestIntents.InitialIntent, Partial> initial();
        ObservableTransformer<GuestIntents.GuestsIntent, Partial> guestChanges();
        ObservableTransformer<GuestIntents.NextIntent, Partial> next();
        ObservableTransformer<GuestIntents.SelectTabIntent, Partial> selectTab();
        /**
         * A Callable rather than a GuestState value, so the starting state is produced each time
         * it is called.
         */
        Callable<GuestState> main();

    }

}
