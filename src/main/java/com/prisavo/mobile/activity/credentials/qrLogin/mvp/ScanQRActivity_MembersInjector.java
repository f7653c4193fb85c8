package com.prisavo.mobile.activity.credentials.qrLogin.mvp;

import com.prisavo.mobile.activity.credentials.qrLogin.ScanQRActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type Scan qR activity_ members injector.
 */
public final class ScanQRActivity_MembersInjector implements MembersInjector<ScanQRActivity> {
  private final Provider<ScanQRActivityContract.Presenter> presenterProvider;

  private final Provider<ScanQRActivityContract.View> viewProvider;

  /**
   * Instantiates a new Scan qR activity_ members injector.
   *
   * @param presenterProvider the presenter provider
   * @param viewProvider the view provider
   */
  public ScanQRActivity_MembersInjector(
      Provider<ScanQRActivityContract.Presenter> presenterProvider,
      Provider<ScanQRActivityContract.View> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Create members injector.
   *
   * @param presenterProvider the presenter provider
   * @param viewProvider the view provider
   * @return the members injector
   */
  public static MembersInjector<ScanQRActivity> create(
      Provider<ScanQRActivityContract.Presenter> presenterProvider,
      Provider<ScanQRActivityContract.View> viewProvider) {
    // Each call builds a new injector holding the given providers; no instance is cached here.
    return new ScanQRActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(ScanQRActivity instance) {
    // The presenter is resolved and assigned before the view, so a presenter provider that depends
    // on the view's provider is fine, but nothing on the instance is read here.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  /**
   * Inject presenter.
   *
   * @param instance the instance
   * @param presenter the presenter
   */
  public static void injectPresenter(ScanQRActivity instance, ScanQRActivityContract.Presenter presenter) {
    // Writes the field directly, so the field must stay non-private and in this package for this
    // assignment to compile.
    instance.presenter = presenter;
  }

  /**
   * Inject view.
   *
   * @param instance the instance
   * @param view the view
   */
  public static void injectView(ScanQRActivity instance, ScanQRActivityContract.View view) {
    // Same field-access rule as the presenter; renaming or making the field private breaks this
    // injector.
    instance.view = view;
  }
}
