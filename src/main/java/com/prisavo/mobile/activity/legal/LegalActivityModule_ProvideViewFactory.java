/*
 * Supplies the View binding. get takes the LegalActivity from its provider and asks the module for
 * a LegalActivityView built on it, which inflates and binds its layout during construction. Each
 * call to get therefore produces a freshly inflated view.
 */
package com.prisavo.mobile.activity.legal;

import com.prisavo.mobile.activity.legal.mvp.LegalActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegalActivityModule_ProvideViewFactory implements Factory<LegalActivityContract.View> {
  private final LegalActivityModule module;

  private final Provider<LegalActivity> legalActivityProvider;

  public LegalActivityModule_ProvideViewFactory(
      LegalActivityModule module, Provider<LegalActivity> legalActivityProvider) {
    this.module = module;
    this.legalActivityProvider = legalActivityProvider;
  }

  @Override
  public LegalActivityContract.View get() {
    return provideView(module, legalActivityProvider.get());
  }

  public static LegalActivityModule_ProvideViewFactory create(
      LegalActivityModule module, Provider<LegalActivity> legalActivityProvider) {
    return new LegalActivityModule_ProvideViewFactory(module, legalActivityProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, rather than passing the null on.
   */
  public static LegalActivityContract.View provideView(LegalActivityModule instance, LegalActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
