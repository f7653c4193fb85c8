/*
 * Supplies the screen's View contract. It pulls an activity, an adapter and a divider from three
 * providers and passes them to the module's provideView, which builds a PrintOptionsActivityView.
 * All three providers are read inside get(), so the factory holds none of their results between
 * calls. The static provideView runs the same construction with objects the caller already has.
 */
package com.prisavo.mobile.activity.settingsPrint;

import com.prisavo.mobile.activity.settingsPrint.adapter.PrintOptionsAdapter;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivity;
import com.prisavo.mobile.view.RecyclerViewDivider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintOptionsActivityModule_ProvideViewFactory implements Factory<PrintOptionsActivityContract.View> {
  private final PrintOptionsActivityModule module;

  /**
   * Activity provider; the module's provideView receives this activity first.
   */
  private final Provider<PrintOptionsActivity> activityProvider;

  private final Provider<PrintOptionsAdapter> adapterProvider;

  /**
   * Divider provider, read alongside the other two on every get().
   */
  private final Provider<RecyclerViewDivider> dividerProvider;

  public PrintOptionsActivityModule_ProvideViewFactory(PrintOptionsActivityModule module,
      Provider<PrintOptionsActivity> activityProvider,
      Provider<PrintOptionsAdapter> adapterProvider,
      Provider<RecyclerViewDivider> dividerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.adapterProvider = adapterProvider;
    this.dividerProvider = dividerProvider;
  }

  @Override
  public PrintOptionsActivityContract.View get() {
    // Providers are read in argument order: activity, then adapter, then divider. Under the
    // module's own methods, the adapter and divider are each built from an activity too.
    return provideView(module, activityProvider.get(), adapterProvider.get(), dividerProvider.get());
  }

  public static PrintOptionsActivityModule_ProvideViewFactory create(
      PrintOptionsActivityModule module, Provider<PrintOptionsActivity> activityProvider,
      Provider<PrintOptionsAdapter> adapterProvider, Provider<RecyclerViewDivider> dividerProvider) {
    return new PrintOptionsActivityModule_ProvideViewFactory(module, activityProvider, adapterProvider, dividerProvider);
  }

  public static PrintOptionsActivityContract.View provideView(PrintOptionsActivityModule instance,
      PrintOptionsActivity activity, PrintOptionsAdapter adapter, RecyclerViewDivider divider) {
    // Throws NullPointerException if the module's provideView returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity, adapter, divider));
  }
}
