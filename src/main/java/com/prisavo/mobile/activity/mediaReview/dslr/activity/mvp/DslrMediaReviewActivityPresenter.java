/*
 * Merges every event stream of the review screen into one state stream. Each source is turned into
 * Partial states by the matching transformer method. The partials are folded into a single state
 * that starts from transformer.main(), and each resulting state is rendered on the main thread.
 * bindEvents must run before the context emits its first signals, and the one subscription it
 * creates is kept in the inherited compositeDisposable.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp;

import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityContract;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityState;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewIntents;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.Partial;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DslrMediaReviewActivityPresenter extends BasePresenter implements DslrMediaReviewActivityContract.Presenter {

    private DslrMediaReviewActivityContract.Context context;
    private DslrMediaReviewActivityContract.Transformer transformer;
    private DslrMediaReviewActivityContract.View view;

    @Inject
    public DslrMediaReviewActivityPresenter(DslrMediaReviewActivityContract.Context context,
                                            DslrMediaReviewActivityContract.Transformer transformer,
                                            DslrMediaReviewActivityContract.View view) {
        this.context = context;
        this.transformer = transformer;
        this.view = view;
    }

    @Override
    public void bindEvents() {
        // Each get-media intent from the context is swapped for the view's media list, wrapped in
        // a new GetMediaIntent, before the load runs.
        Observable<Partial> getMedia = context.getMediaOccurred()
                .flatMap(intent -> view.getMediaList().map(DslrMediaReviewIntents.GetMediaIntent::new))
                .compose(transformer.getMedia());

        Observable<Partial> onCreate = context.onCreateOccurred()
                .compose(transformer.loadOverlay());

        Observable<Partial> deleteClicked = view.deleteClick()
                .compose(transformer.delete());

        Observable<Partial> printClicked = view.printClick()
                .compose(transformer.print());

        Observable<Partial> triggerCapture = view.captureClick()
                .compose(transformer.triggerCapture());

        Observable<Partial> pageChanged = view.pageChanged()
                .compose(transformer.pageChanged());

        // Page changes from a relaunch intent go through the same page transformer as swipes in
        // the view, so both produce PageChangedState.
        Observable<Partial> activityPageChanged = context.onPageChangeOccurred()
                .compose(transformer.pageChanged());

        Observable<Partial> nextClicked = view.nextClick()
                .compose(transformer.next());

        List<Observable<? extends Partial>> merge = new ArrayList<>();
        merge.add(getMedia);
        merge.add(onCreate);

        merge.add(deleteClicked);
        merge.add(printClicked);
        merge.add(triggerCapture);
        merge.add(pageChanged);
        merge.add(activityPageChanged);
        merge.add(nextClicked);

        // scanWith calls main() for each subscription to get a fresh seed and emits that seed
        // first, so the view renders the starting state before any event arrives.
        Disposable main = Observable.merge(merge)
                .scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> view.render(state));

        compositeDisposable.add(main);
    }

    /**
     * Each partial builds the next state from the previous one; the reducer only hands both to
     * Partial.merge.
     */
    private DslrMediaReviewActivityState reducer(DslrMediaReviewActivityState previousState, Partial partialState) {
        return partialState.merge(previousState);
    }
}
