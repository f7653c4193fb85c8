/*
 * Drives the media review screen as one state stream. The activity's creation signal, the View's
 * clicks, paging and back events, and a DSLR poll each pass through their own Transformer step
 * into Partial changes. These are merged, folded onto a seed state with reducer, and rendered on
 * the main thread. bindEvents must be called before the activity emits its creation signal.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity.mvp;

import com.prisavo.mobile.activity.mediaReview.app.activity.Intents;
import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityContract;
import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityState;
import com.prisavo.mobile.activity.mediaReview.app.activity.Partial;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MediaReviewActivityPresenter extends BasePresenter implements MediaReviewActivityContract.Presenter {
    private MediaReviewActivityContract.Context context;
    private MediaReviewActivityContract.Transformer transformer;
    private MediaReviewActivityContract.View view;

    public MediaReviewActivityPresenter(MediaReviewActivityContract.Context context, MediaReviewActivityContract.Transformer transformer, MediaReviewActivityContract.View view) {
        this.context = context;
        this.transformer = transformer;
        this.view = view;
    }

    @Override
    public void bindEvents() {
        Observable<Partial> initialIntent = context.onCreateOccurred()
                .compose(transformer.initial());

        // This stream and the initial one both subscribe to the same creation subject, so one
        // onCreate signal triggers both initial loading and overlay loading.
        Observable<Partial> overlayIntent = context.onCreateOccurred()
                .compose(transformer.loadOverlay());

        Observable<Partial> mediaClickIntent = view.mediaClick()
                .compose(transformer.mediaClick());

        Observable<Partial> deleteIntent = view.deleteClick()
                .compose(transformer.delete());

        Observable<Partial> printIntent = view.printClick()
                .compose(transformer.print());

        Observable<Partial> pageChangedIntent = view.pageChanged()
                .compose(transformer.pageChanged());

        Observable<Partial> nextIntent = view.nextClick()
                .compose(transformer.next());

        Observable<Partial> showCaptureIntent = view.backToCameraClick()
                .compose(transformer.showCapture());

        // The interval emits at once and then every 250 ms, so the DSLR check runs continuously,
        // alongside explicit requests from the View, for as long as the subscription lives.
        Observable<Partial> checkDslr = Observable.merge(view.isDslrAsked(), Observable.interval(0, 250, TimeUnit.MILLISECONDS).map(aLong -> new Intents.IsDslrIntent()))
                .compose(transformer.checkDslr());

        List<Observable<Partial>> allObservables = new ArrayList<>();
        allObservables.add(initialIntent);
        allObservables.add(overlayIntent);
        allObservables.add(mediaClickIntent);
        allObservables.add(deleteIntent);
        allObservables.add(printIntent);
        allObservables.add(pageChangedIntent);
        allObservables.add(nextIntent);
        allObservables.add(showCaptureIntent);
        allObservables.add(checkDslr);

        // scanWith takes the seed from the supplier that transformer.main() returns and emits it
        // first; distinctUntilChanged then drops states equal to the previous one, so render sees
        // only real changes.
        Disposable disposable = Observable.merge(allObservables)
                .scanWith(transformer.main(), this::reducer)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> view.render(state));

        // Kept in the base presenter's composite so it can be disposed together with the other
        // subscriptions.
        compositeDisposable.add(disposable);
    }

    /**
     * Each Partial computes the next state from the previous one; the reducer only applies it.
     */
    private MediaReviewActivityState reducer(MediaReviewActivityState previousState, Partial partialChange) {
        return partialChange.merge(previousState);
    }
}
