/*
 * Declares the roles in the queue-count badge's intent-to-state loop. The view renders states and
 * emits orientation intents, and the data model supplies upload queue counts. The transformer
 * gives the initial state and maps each intent type to a Partial, which the presenter folds into
 * the next state.
 */
package com.prisavo.mobile.view.queueView;

import com.prisavo.mobile.base.presenter.EventsListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public interface QueueCountViewContract {

    interface MviView {
        void render(QueueCountViewState state);

        Observable<QueueCountViewIntents.OrientationIntent> orientationIntent();
    }

    interface MviPresenter extends EventsListener {

    }

    interface MviDataModel {
        Observable<Integer> getUploadQueueCount();
    }

    interface MviTransformer {
        Callable<QueueCountViewState> main();

        ObservableTransformer<QueueCountViewIntents.RefreshQueueCountsIntent, Partial> refreshCount();

        ObservableTransformer<QueueCountViewIntents.OrientationIntent, Partial> orientationChange();
    }
}
