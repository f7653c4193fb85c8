/*
 * Declares the parts of the frame viewer screen: the View turns layout and clicks into intent
 * streams, the Transformer maps each stream to Partial updates and supplies the starting state,
 * and the Presenter joins the two.
 */
package com.prisavo.mobile.activity.gifViewer;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.NewBaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public interface ZipViewerActivityContract {
    interface Presenter extends EventsListener {

    }

    interface Context {

    }

    /**
     * main gives the seed state for the presenter's scan, and each other method handles exactly
     * one intent type.
     */
    interface Transformer {
        Callable<ZipViewerActivityState> main();
        ObservableTransformer<Intents.LoadAnimationIntent, Partial> loadZip();
        ObservableTransformer<Intents.BackIntent, Partial> back();
    }

    interface View extends NewBaseView {
        Observable<Intents.LoadAnimationIntent> imageTreeComplete();
        Observable<Intents.BackIntent> backClick();
        void render(ZipViewerActivityState viewState);
    }
}
