/*
 * Drives the screen as a single state loop. The transformer maps close and continue clicks into
 * partial states, and the two streams are merged. Each partial is folded onto the previous full
 * state, starting from the transformer's initial state. Every resulting state is rendered on the
 * main thread, and the subscription is kept in the base class's composite disposable.
 */
package com.prisavo.mobile.activity.deviceNickname.mvp;

import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityContract;
import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityState;
import com.prisavo.mobile.activity.deviceNickname.Partial;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The type Device nickname activity presenter.
 */
public class DeviceNicknameActivityPresenter extends BasePresenter implements DeviceNicknameActivityContract.Presenter {

  private DeviceNicknameActivityContract.View view;
  private DeviceNicknameActivityContract.Context context;
  private DeviceNicknameActivityContract.Transformer transformer;

  /**
   * The Presenter.
   *
   * @param context the context
   * @param transformer the transformer
   * @param view the view
   */
  public DeviceNicknameActivityPresenter(DeviceNicknameActivityContract.Context context,
                                         DeviceNicknameActivityContract.Transformer transformer,
                                         DeviceNicknameActivityContract.View view) {
    super();
    this.context = context;
    this.transformer = transformer;
    this.view = view;
  }

  @Override
  public void bindEvents() {
    // scanWith emits the initial state before any click arrives, so render runs once with the
    // default state right after binding.
    Disposable disposable = Observable.merge(
        view.closeClick().compose(transformer.close()),
        view.continueClick().compose(transformer.validateAndContinue())
    )
        .scanWith(transformer.initial(), this::reducer)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(state -> view.render(state));
    compositeDisposable.add(disposable);
  }

  /**
   * Each partial decides how much of the old state it keeps. For example, a continue click with a
   * blank nickname yields an error partial, which is then merged onto whatever state came before.
   */
  private DeviceNicknameActivityState reducer(DeviceNicknameActivityState oldState, Partial newState) {
    return newState.merge(oldState);
  }
}
