/*
 * Declares the roles in the print service's MVI loop: a presenter that listens for events, a
 * transformer that maps intents to partial states, a data model for session, campaign and media
 * lookups, and a service-side context that emits intents and renders state.
 */
package com.prisavo.mobile.service.print;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public interface PrintServiceContract {
    interface Presenter extends EventsListener {

    }

    interface Transformer {

        Callable<PrintServiceState> initial();

        ObservableTransformer<PrintServiceIntents.PrintIntent, Partial> print();

        ObservableTransformer<PrintServiceIntents.ShareIntent, Partial> share();

        /**
         * Unlike the intent-driven methods, this stream and userUpdate take no input, so they have
         * to produce their partial states on their own.
         */
        Observable<Partial> deferredStart();

        ObservableTransformer<PrintServiceIntents.WifiStateChanged, Partial> wifiChanged();

        Observable<Partial> userUpdate();
    }

    interface DataModel {

        Observable<SessionEntity> getActiveSession();

        Observable<CampaignEntity> getCampaign(long id);

        MediaWithPath getMediaWithPath();
    }

    interface Context {
        Observable<PrintServiceIntents.PrintIntent> print();

        Observable<PrintServiceIntents.ShareIntent> share();

        Observable<PrintServiceIntents.WifiStateChanged> wifiChanged();

        void render(PrintServiceState state);
    }
}
