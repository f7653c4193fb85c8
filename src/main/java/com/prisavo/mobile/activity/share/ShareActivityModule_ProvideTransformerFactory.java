/*
 * Dagger factory that exposes a ShareActivityTransformer as the Transformer contract. get takes an
 * instance from the transformer provider and passes it through the module's provideTransformer,
 * which returns it as is. The static method wraps that call with Dagger's null check, so a null
 * from either side ends in an exception rather than an empty binding.
 */
package com.prisavo.mobile.activity.share;

import com.prisavo.mobile.activity.share.mvi.ShareActivityTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareActivityModule_ProvideTransformerFactory
    implements Factory<ShareActivityContract.Transformer> {
  private final ShareActivityModule module;

  private final Provider<ShareActivityTransformer> shareActivityTransformerProvider;

  public ShareActivityModule_ProvideTransformerFactory(
      ShareActivityModule module,
      Provider<ShareActivityTransformer> shareActivityTransformerProvider) {
    this.module = module;
    this.shareActivityTransformerProvider = shareActivityTransformerProvider;
  }

  @Override
  public ShareActivityContract.Transformer get() {
    // No instance is kept here; any reuse across calls comes from the provider.
    return provideTransformer(module, shareActivityTransformerProvider.get());
  }

  public static ShareActivityModule_ProvideTransformerFactory create(
      ShareActivityModule module,
      Provider<ShareActivityTransformer> shareActivityTransformerProvider) {
    return new ShareActivityModule_ProvideTransformerFactory(
        module, shareActivityTransformerProvider);
  }

  public static ShareActivityContract.Transformer provideTransformer(
      ShareActivityModule instance, ShareActivityTransformer transformer) {
    // The module returns its argument unchanged, so a failure here means the provider supplied
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(transformer));
  }
}
