/*
 * Wires the model and the view into one state stream. Queue counts and orientation intents each
 * become Partial updates, which are merged and folded onto an initial state. Each resulting state
 * is rendered on the main thread. The subscription is held in the inherited compositeDisposable.
 */
package com.prisavo.mobile.view.queueView.mvi;

import com.prisavo.mobile.base.presenter.BasePresenter;
import com.prisavo.mobile.view.queueView.Partial;
import com.prisavo.mobile.view.queueView.QueueCountViewContract;
import com.prisavo.mobile.view.queueView.QueueCountViewIntents;
import com.prisavo.mobile.view.queueView.QueueCountViewState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class QueueCountViewPresenter extends BasePresenter implements QueueCountViewContract.MviPresenter {

    private QueueCountViewContract.MviView view;
    private QueueCountViewContract.MviDataModel model;
    private QueueCountViewContract.MviTransformer transformer;

    public QueueCountViewPresenter(QueueCountViewContract.MviView view, QueueCountViewContract.MviDataModel model, QueueCountViewContract.MviTransformer transformer) {
        this.view = view;
        this.model = model;
        this.transformer = transformer;
    }

    @Override
    public void bindEvents() {
        // scanWith calls main() for each subscription to get the seed and emits that seed first,
        // so render receives the initial state before any count arrives.
        Observable<QueueCountViewState> viewStateObservable =
                Observable.merge(
                        model.getUploadQueueCount()
                                .map(QueueCountViewIntents.RefreshQueueCountsIntent::new)
                                .compose(transformer.refreshCount()),
                        view.orientationIntent()
                                .compose(transformer.orientationChange())
                ).scanWith(transformer.main(), this::reducer)
                        .observeOn(AndroidSchedulers.mainThread());

        compositeDisposable.add(viewStateObservable.subscribe(queueCountViewState -> view.render(queueCountViewState)));
    }

    @Override
    public void clearEvents() {
    }

    /**
     * Updates are applied in the order they arrive, and each Partial is merged onto the state
     * produced by the one before it.
     */
    private QueueCountViewState reducer(QueueCountViewState state, Partial partialState) {
        return partialState.merge(state);
    }
}
