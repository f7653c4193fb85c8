/*
 * Fills GuestActivity's injected fields from three Dagger providers. injectMembers sets the
 * scanner transformer through ExternalScannerActivity_MembersInjector, then sets the fragment
 * injector, then the presenter, taking a fresh value from each provider per call. The static
 * inject methods assign the fields directly, so those fields must be visible from this package.
 */
package com.prisavo.mobile.activity.guest.activity.main.mvi;

import com.prisavo.mobile.activity.guest.activity.main.GuestActivityContract;
import com.prisavo.mobile.base.externalScanner.ExternalScannerActivity_MembersInjector;
import com.prisavo.mobile.base.externalScanner.ExternalScannerContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GuestActivity_MembersInjector implements MembersInjector<GuestActivity> {
  /**
   * Supplies the transformer value that is handed to the external scanner injector rather than
   * assigned here.
   */
  private final Provider<ExternalScannerContract.Transformer> transformerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<GuestActivityContract.MviPresenter> presenterProvider;

  /**
   * Keeps the providers unresolved until injectMembers runs.
   */
  public GuestActivity_MembersInjector(
      Provider<ExternalScannerContract.Transformer> transformerProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<GuestActivityContract.MviPresenter> presenterProvider) {
    this.transformerProvider = transformerProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuestActivity> create(
      Provider<ExternalScannerContract.Transformer> transformerProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<GuestActivityContract.MviPresenter> presenterProvider) {
    return new GuestActivity_MembersInjector(transformerProvider, fragmentDispatchingAndroidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GuestActivity instance) {
    // Order is scanner transformer, then fragment injector, then presenter. Each provider's get()
    // is called once per injection.
    ExternalScannerActivity_MembersInjector.injectTransformer(instance, transformerProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment that can also be called on its own when only this field needs setting.
   */
  public static void injectFragmentDispatchingAndroidInjector(GuestActivity instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * Sets only the presenter field, with no other checks or side effects.
   */
  public static void injectPresenter(GuestActivity instance,
      GuestActivityContract.MviPresenter presenter) {
    instance.presenter = presenter;
  }
}
