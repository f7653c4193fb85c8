/*
 * Lets the legal activity receive its dependencies from a per-activity child component, whose
 * factory the parent finds in its class-keyed injector map.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.legal.LegalActivityModule;
import com.prisavo.mobile.activity.legal.mvp.LegalActivity;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindLegalActivity.LegalActivitySubcomponent.class)
public abstract class BuilderModule_BindLegalActivity {
  private BuilderModule_BindLegalActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LegalActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LegalActivitySubcomponent.Factory builder);

  /**
   * Bindings come from one module plus whatever the parent exposes; scoped ones last as long as
   * this child, one per activity instance.
   */
  @PerActivity
  @Subcomponent(modules = LegalActivityModule.class)
  public interface LegalActivitySubcomponent extends AndroidInjector<LegalActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LegalActivity> {}
  }
}
