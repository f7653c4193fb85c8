/*
 * Registers a child component for the guest web context activity under that class in the parent's
 * injector map, using one module.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.guest.activity.web.GuestWebViewActivityModule;
import com.prisavo.mobile.activity.guest.activity.web.view.GuestWebContextActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindGuestWebViewActivity.GuestWebContextActivitySubcomponent.class)
public abstract class BuilderModule_BindGuestWebViewActivity {
  private BuilderModule_BindGuestWebViewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GuestWebContextActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestWebContextActivitySubcomponent.Factory builder);

  /**
   * This child carries no scope annotation, so Dagger rejects scoped bindings in its module, and
   * its own bindings are built afresh on each request.
   */
  @Subcomponent(modules = GuestWebViewActivityModule.class)
  public interface GuestWebContextActivitySubcomponent extends AndroidInjector<GuestWebContextActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuestWebContextActivity> {}
  }
}
