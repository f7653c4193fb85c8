/*
 * Declares the pieces of the photo review options screen and how they meet. The View emits back
 * and option-change intents and renders a PhotoReviewActivityState. The Context emits the initial
 * intent when created and can finish. The Transformer turns each intent stream into Partial
 * results, and main() yields a Callable that produces a state. The Presenter adds nothing beyond
 * EventsListener.
 */
package com.prisavo.mobile.activity.settingsPhotoReview;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.NewBaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public interface PhotoReviewOptionsActivityContract {
    interface Presenter extends EventsListener {}

    interface Context {
        void finish();
        Observable<PhotoReviewIntents.InitialIntent> createOccurred();
    }

    interface View extends NewBaseView {
        Observable<PhotoReviewIntents.BackIntent> backClick();
        Observable<PhotoReviewIntents.ChangePhotoReviewOptionIntent> photoReviewOptionClick();
        void render(PhotoReviewActivityState state);
    }

    interface Transformer {
        ObservableTransformer<PhotoReviewIntents.InitialIntent, Partial> initial();
        ObservableTransformer<PhotoReviewIntents.BackIntent, Partial> back();
        ObservableTransformer<PhotoReviewIntents.ChangePhotoReviewOptionIntent, Partial> changePhotoReviewOption();
        Callable<PhotoReviewActivityState> main();
    }
}
