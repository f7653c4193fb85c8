/*
 * Supplies the Context contract to Dagger by passing an activity from its provider through the
 * module's provideContext. That method returns the activity unchanged, typed as the interface. A
 * static variant performs the same step without a Provider.
 */
package com.prisavo.mobile.activity.settingsPrint;

import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintOptionsActivityModule_ProvideContextFactory implements Factory<PrintOptionsActivityContract.Context> {
  private final PrintOptionsActivityModule module;

  private final Provider<PrintOptionsActivity> activityProvider;

  public PrintOptionsActivityModule_ProvideContextFactory(PrintOptionsActivityModule module,
      Provider<PrintOptionsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PrintOptionsActivityContract.Context get() {
    // Resolves the activity anew on each call and keeps nothing between calls.
    return provideContext(module, activityProvider.get());
  }

  public static PrintOptionsActivityModule_ProvideContextFactory create(
      PrintOptionsActivityModule module, Provider<PrintOptionsActivity> activityProvider) {
    return new PrintOptionsActivityModule_ProvideContextFactory(module, activityProvider);
  }

  public static PrintOptionsActivityContract.Context provideContext(PrintOptionsActivityModule instance,
      PrintOptionsActivity activity) {
    // provideContext returns its argument, so this null check fails only when the activity
    // provider itself yielded null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
  }
}
