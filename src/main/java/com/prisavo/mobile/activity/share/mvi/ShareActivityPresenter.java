package com.prisavo.mobile.activity.share.mvi;

import com.prisavo.mobile.activity.share.Partial;
import com.prisavo.mobile.activity.share.ShareActivityContract;
import com.prisavo.mobile.activity.share.ShareActivityState;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ShareActivityPresenter
        extends BasePresenter
        implements ShareActivityContract.Presenter {

    private ShareActivityContract.Context context;
    private ShareActivityContract.Transformer transformer;
    private ShareActivityContract.View view;

    @Inject
    public ShareActivityPresenter(ShareActivityContract.Context context,
                                  ShareActivityContract.Transformer transformer,
                                  ShareActivityContract.View view) {
        this.context = context;
        this.transformer = transformer;
        this.view = view;
    }

    @Override
    public void bindEvents() {
        // scanWith emits the initial default state first, then one merged state for each Partial.
        // The view therefore renders once before any result arrives.
        Disposable d = context.onCreateOccurred()
                .compose(transformer.share())
                .scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> view.render(state));

        compositeDisposable.add(d);
    }

    /**
     * If we have a partial object as the result from the intent processor
     * merge it with our view state object and render that new state
     *
     * @param state      ShareActivity view state
     * @param newPartial Result partial object
     * @return New view state object containing data from partial
     */
    private ShareActivityState reducer(ShareActivityState state, Partial newPartial) {
        // Each Partial decides which fields of the previous state it replaces.
        return newPartial.merge(state);
    }
}
