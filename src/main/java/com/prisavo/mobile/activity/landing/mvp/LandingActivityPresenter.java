/*
 * Runs the landing screen as a state loop. Clicks from the view become Partial updates through the
 * transformer and are folded into a LandingActivityState. Each state is then rendered on the main
 * thread.
 */
package com.prisavo.mobile.activity.landing.mvp;

import com.prisavo.mobile.activity.landing.LandingActivityContract;
import com.prisavo.mobile.activity.landing.LandingActivityState;
import com.prisavo.mobile.activity.landing.Partial;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class LandingActivityPresenter extends BasePresenter implements LandingActivityContract.Presenter {

  private LandingActivityContract.Context context;
  private LandingActivityContract.Transformer transformer;
  private LandingActivityContract.View view;

  public LandingActivityPresenter(LandingActivityContract.Context context,
      LandingActivityContract.Transformer transformer, LandingActivityContract.View view) {
    this.context = context;
    this.transformer = transformer;
    this.view = view;
  }

  @Override public void bindEvents() {
    // scanWith calls initial() when subscribed and emits that state first, so render runs once
    // with the default state before any click. Each later emission is reducer(previousState,
    // newestPartial), and merge lets both buttons feed one shared accumulated state.
    Disposable disposable = Observable.merge(view.signInClick()
        .compose(transformer.signIn()), view.qrScanClick().compose(transformer.qrScan()))
        .scanWith(transformer.initial(), this::reducer)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(state -> view.render(state));
    // Keeping the subscription in compositeDisposable lets clearEvents dispose it. Each further
    // bindEvents call adds another live subscription.
    compositeDisposable.add(disposable);
  }

  /**
   * Partial decides how it combines with the old state; this method only fixes the argument order.
   */
  private LandingActivityState reducer(LandingActivityState oldState, Partial newState) {
    return newState.merge(oldState);
  }
}
