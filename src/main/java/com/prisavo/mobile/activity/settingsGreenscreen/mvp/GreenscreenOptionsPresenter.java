/*
 * Drives the options screen as a single state stream. Intents from creation, back clicks and
 * remove-background selections each pass through the transformer into Partial updates. scanWith
 * folds these updates into a State, starting from transformer.main(), and every state is rendered
 * on the main thread. bindEvents must run after the view is bound, since it subscribes to the
 * view's click streams.
 */
package com.prisavo.mobile.activity.settingsGreenscreen.mvp;

import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsContract;
import com.prisavo.mobile.activity.settingsGreenscreen.Partial;
import com.prisavo.mobile.activity.settingsGreenscreen.State;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GreenscreenOptionsPresenter extends BasePresenter implements GreenscreenOptionsContract.Presenter {
    private GreenscreenOptionsContract.Context context;
    private GreenscreenOptionsContract.Transformer transformer;
    private GreenscreenOptionsContract.View view;

    @Inject
    public GreenscreenOptionsPresenter(GreenscreenOptionsContract.Context context,
                                       GreenscreenOptionsContract.Transformer transformer,
                                       GreenscreenOptionsContract.View view) {
        this.context = context;
        this.transformer = transformer;
        this.view = view;
    }

    @Override
    public void bindEvents() {
        // scanWith emits the seed first, so render first receives a fresh State. An InitialState
        // partial then merges into it. observeOn moves rendering back to the main thread, because
        // the user reads run on the io scheduler.
        Disposable disposable = Observable.merge(
                context.createOccurred()
                        .compose(transformer.initial()),
                view.backClick()
                        .compose(transformer.back()),
                view.enableRemoveBgOptionClick()
                        .compose(transformer.changeEnableRemoveBgOption())
        )
                .scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> view.render(state));

        // The subscription is added to the inherited compositeDisposable, which clearEvents
        // releases.
        compositeDisposable.add(disposable);
    }

    /**
     * How each Partial copies or overrides fields of the previous State is decided by its own
     * merge method.
     */
    private State reducer(State oldState, Partial newState) {
        return newState.merge(oldState);
    }
}
