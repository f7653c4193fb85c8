/*
 * Defines the contracts that tie the media review screen together. The view exposes user actions
 * as intent streams and renders a state. The transformer turns each intent stream into Partial
 * updates and supplies the initial state. The context carries the navigation and lifecycle hooks
 * the screen offers, while the presenter contract adds nothing beyond EventsListener.
 * Implementations are bound to these interfaces in MediaReviewActivityModule.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.NewBaseView;
import com.prisavo.mobile.database.relations.MediaWithPath;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.Callable;

public interface MediaReviewActivityContract {

    /**
     * Each click or page change is exposed as an Observable of intents for the presenter to
     * subscribe to; render receives the whole state at once.
     */
    interface View extends NewBaseView {

        io.reactivex.Observable<Intents.ShowMediaIntent> mediaClick();

        void render(MediaReviewActivityState state);

        io.reactivex.Observable<Intents.ShowCaptureIntent> backToCameraClick();

        Observable<Intents.ChangeMediaCountIntent> pageChanged();

        Observable<Intents.DeleteIntent> deleteClick();

        Observable<Intents.PrintIntent> printClick();

        Observable<Intents.NextIntent> nextClick();

        Observable<Intents.IsDslrIntent> isDslrAsked();

    }

    interface Presenter extends EventsListener {

    }

    /**
     * main() returns a Callable that yields the starting state on demand. Both initial() and
     * loadOverlay() consume the same InitialIntent type.
     */
    interface Transformer {

        ObservableTransformer<Intents.ShowMediaIntent, Partial> mediaClick();

        Callable<MediaReviewActivityState> main();

        ObservableTransformer<Intents.ChangeMediaCountIntent, Partial> pageChanged();

        ObservableTransformer<Intents.InitialIntent, Partial> initial();

        ObservableTransformer<Intents.IsDslrIntent, Partial> checkDslr();

        ObservableTransformer<Intents.DeleteIntent, Partial> delete();

        ObservableTransformer<Intents.PrintIntent, Partial> print();

        ObservableTransformer<Intents.ShowCaptureIntent, Partial> showCapture();

        ObservableTransformer<Intents.NextIntent, Partial> next();

        ObservableTransformer<Intents.InitialIntent, Partial> loadOverlay();

    }

    interface Context {

        void finish();

        void showGuestsActivity();

        void showSessionReviewActivity();

        /**
         * Emits the InitialIntent from creation. As a PublishSubject, it does not replay, so
         * subscribers added after an emission miss it.
         */
        PublishSubject<Intents.InitialIntent> onCreateOccurred();

        void showPrintActivity(MediaWithPath mediaWithPath);

        void showCaptureActivity();

        void showVideoPlayerActivity(String filePath);

        void showZipViewerActivity(MediaWithPath mediaWithPath);

    }

}
