package com.prisavo.mobile.activity.settingsPrint;

import com.prisavo.mobile.activity.settingsPrint.adapter.PrintOptionsAdapter;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the adapter binding; scoping is applied by the component around this factory,
 * not here.
 */
public final class PrintOptionsActivityModule_ProvideAdapterFactory implements Factory<PrintOptionsAdapter> {
  private final PrintOptionsActivityModule module;

  private final Provider<PrintOptionsActivity> photoReviewOptionsActivityProvider;

  public PrintOptionsActivityModule_ProvideAdapterFactory(PrintOptionsActivityModule module,
      Provider<PrintOptionsActivity> photoReviewOptionsActivityProvider) {
    this.module = module;
    this.photoReviewOptionsActivityProvider = photoReviewOptionsActivityProvider;
  }

  @Override
  public PrintOptionsAdapter get() {
    // Resolves the activity on every call, so a new adapter is built each time unless the
    // component caches it.
    return provideAdapter(module, photoReviewOptionsActivityProvider.get());
  }

  public static PrintOptionsActivityModule_ProvideAdapterFactory create(
      PrintOptionsActivityModule module,
      Provider<PrintOptionsActivity> photoReviewOptionsActivityProvider) {
    return new PrintOptionsActivityModule_ProvideAdapterFactory(module, photoReviewOptionsActivityProvider);
  }

  public static PrintOptionsAdapter provideAdapter(PrintOptionsActivityModule instance,
      PrintOptionsActivity photoReviewOptionsActivity) {
    // Fails with an exception if the module method returns null, since the binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(photoReviewOptionsActivity));
  }
}
