/*
 * Declares the three roles of the DSLR service's intent loop: the Context emits intents and
 * renders states, the Transformer turns each intent stream into Partial updates and supplies the
 * starting state, and the Presenter connects the two.
 */
package com.prisavo.mobile.service.dslr;

import com.prisavo.mobile.base.presenter.EventsListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.concurrent.Callable;

public interface DslrServiceContract {

    interface Transformer {
        /**
         * Supplies the seed state for the presenter's scan; it is called when that stream is
         * subscribed.
         */
        Callable<DslrServiceState> main();

        ObservableTransformer<Intents.SaveTakenPhotoIntent, Partial> savePhoto();

        ObservableTransformer<Intents.CheckSessionIntent, Partial> checkSession();

        ObservableTransformer<Intents.LocationIntent, Partial> changeLocation();
    }

    interface Presenter extends EventsListener {
    }

    interface Context {
        Observable<Intents.SaveTakenPhotoIntent> saveTakenPhotoIntent();

        Observable<Intents.CheckSessionIntent> checkSessionIntent();

        Observable<Intents.LocationIntent> locationChanged();

        void render(DslrServiceState viewState);

        void sendGalleryScanBroadcast(File file);
    }


}
