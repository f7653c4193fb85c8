/*
 * Supplies the Context binding on demand. get pulls a LegalActivity from its provider and passes
 * it through the module's provideContext, so the activity object itself is returned. The static
 * helpers let a caller create the factory or run the provision directly with values it already
 * holds.
 */
package com.prisavo.mobile.activity.legal;

import com.prisavo.mobile.activity.legal.mvp.LegalActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegalActivityModule_ProvideContextFactory implements Factory<LegalActivityContract.Context> {
  private final LegalActivityModule module;

  private final Provider<LegalActivity> legalActivityProvider;

  public LegalActivityModule_ProvideContextFactory(
      LegalActivityModule module, Provider<LegalActivity> legalActivityProvider) {
    this.module = module;
    this.legalActivityProvider = legalActivityProvider;
  }

  @Override
  public LegalActivityContract.Context get() {
    return provideContext(module, legalActivityProvider.get());
  }

  public static LegalActivityModule_ProvideContextFactory create(
      LegalActivityModule module, Provider<LegalActivity> legalActivityProvider) {
    return new LegalActivityModule_ProvideContextFactory(module, legalActivityProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * missing activity fails here rather than later inside the presenter.
   */
  public static LegalActivityContract.Context provideContext(LegalActivityModule instance, LegalActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
  }
}
