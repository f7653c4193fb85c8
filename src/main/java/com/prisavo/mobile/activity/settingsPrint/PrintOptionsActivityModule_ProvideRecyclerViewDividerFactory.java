/*
 * Supplies RecyclerViewDivider instances to Dagger by calling the module's
 * provideRecyclerViewDivider with an activity from its provider. A static variant lets the same
 * construction run with objects already in hand.
 */
package com.prisavo.mobile.activity.settingsPrint;

import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivity;
import com.prisavo.mobile.view.RecyclerViewDivider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintOptionsActivityModule_ProvideRecyclerViewDividerFactory implements Factory<RecyclerViewDivider> {
  private final PrintOptionsActivityModule module;

  private final Provider<PrintOptionsActivity> activityProvider;

  public PrintOptionsActivityModule_ProvideRecyclerViewDividerFactory(
      PrintOptionsActivityModule module, Provider<PrintOptionsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RecyclerViewDivider get() {
    // Each call goes through module.provideRecyclerViewDivider, which builds a new divider. This
    // factory does no caching, so the one-per-activity rule depends on how the component holds the
    // factory.
    return provideRecyclerViewDivider(module, activityProvider.get());
  }

  public static PrintOptionsActivityModule_ProvideRecyclerViewDividerFactory create(
      PrintOptionsActivityModule module, Provider<PrintOptionsActivity> activityProvider) {
    return new PrintOptionsActivityModule_ProvideRecyclerViewDividerFactory(module, activityProvider);
  }

  public static RecyclerViewDivider provideRecyclerViewDivider(PrintOptionsActivityModule instance,
      PrintOptionsActivity activity) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecyclerViewDivider(activity));
  }
}
