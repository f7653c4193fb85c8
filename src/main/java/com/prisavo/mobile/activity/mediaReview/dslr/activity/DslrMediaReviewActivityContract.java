/*
 * Declares how the DSLR media review screen's parts talk to each other. The View turns user
 * actions into Observables of intent objects and takes back one complete state object through
 * render. Each Transformer method maps one intent stream to Partial results, and main supplies the
 * starting state. Context gives navigation calls and the intent streams that come from the
 * activity lifecycle and paging.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity;

import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewIntents.*;
import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.NewBaseView;
import com.prisavo.mobile.database.relations.MediaWithPath;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.concurrent.Callable;

public interface DslrMediaReviewActivityContract {

    /**
     * render receives a whole DslrMediaReviewActivityState each time rather than separate field
     * changes.
     */
    interface View extends NewBaseView {
        Observable<List<MediaWithPath>> getMediaList();
        Observable<DeleteIntent> deleteClick();
        Observable<TriggerCapture> captureClick();
        Observable<NextIntent> nextClick();
        Observable<PrintIntent> printClick();
        Observable<ChangeMediaCountIntent> pageChanged();
        void render(DslrMediaReviewActivityState state);
    }

    interface Transformer {
        ObservableTransformer<InitialIntent, Partial> loadOverlay();
        ObservableTransformer<PrintIntent, Partial> print();
        ObservableTransformer<GetMediaIntent, Partial> getMedia();
        ObservableTransformer<DeleteIntent, Partial> delete();
        ObservableTransformer<TriggerCapture, Partial> triggerCapture();
        ObservableTransformer<ShowCaptureIntent, Partial> showCapture();
        ObservableTransformer<NextIntent, Partial> next();
        ObservableTransformer<ChangeMediaCountIntent, Partial> pageChanged();
        /**
         * A Callable rather than a ready value, so the starting state is built whenever it is
         * called.
         */
        Callable<DslrMediaReviewActivityState> main();
    }

    interface Presenter extends EventsListener {
    }

    interface Context {
        void showGuestsActivity();
        void showPrintActivity(MediaWithPath mediaWithPath);
        void finish();
        void showCaptureActivity();
        void showSessionReviewActivity();

        /**
         * ChangeMediaCountIntent also arrives through View.pageChanged, so page changes come from
         * both sides of the contract.
         */
        Observable<InitialIntent> onCreateOccurred();
        Observable<GetMediaIntent> getMediaOccurred();
        Observable<ChangeMediaCountIntent> onPageChangeOccurred();
    }
}
