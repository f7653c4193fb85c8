/*
 * Supplies PrintOptionsAdapter instances to Dagger by calling the module's provideAdapter with an
 * activity taken from a provider. get() reads that provider on every call. The static
 * provideAdapter gives the same construction to callers that already hold the module and activity.
 */
package com.prisavo.mobile.activity.settingsPrint;

import com.prisavo.mobile.activity.settingsPrint.adapter.PrintOptionsAdapter;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintOptionsActivityModule_ProvideAdapterFactory implements Factory<PrintOptionsAdapter> {
  private final PrintOptionsActivityModule module;

  /**
   * The activity provider is held rather than an activity, so the activity is looked up each time
   * get() runs.
   */
  private final Provider<PrintOptionsActivity> printOptionsActivityProvider;

  public PrintOptionsActivityModule_ProvideAdapterFactory(PrintOptionsActivityModule module,
      Provider<PrintOptionsActivity> printOptionsActivityProvider) {
    this.module = module;
    this.printOptionsActivityProvider = printOptionsActivityProvider;
  }

  @Override
  public PrintOptionsAdapter get() {
    // Keeps no instance of its own, so any reuse of the adapter depends on how the component wraps
    // this factory.
    return provideAdapter(module, printOptionsActivityProvider.get());
  }

  public static PrintOptionsActivityModule_ProvideAdapterFactory create(
      PrintOptionsActivityModule module,
      Provider<PrintOptionsActivity> printOptionsActivityProvider) {
    return new PrintOptionsActivityModule_ProvideAdapterFactory(module, printOptionsActivityProvider);
  }

  public static PrintOptionsAdapter provideAdapter(PrintOptionsActivityModule instance,
      PrintOptionsActivity printOptionsActivity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null adapter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(printOptionsActivity));
  }
}
