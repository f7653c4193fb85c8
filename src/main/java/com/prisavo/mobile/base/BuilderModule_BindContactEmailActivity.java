/*
 * Registers the injector for ContactEmailActivity. Its subcomponent factory is bound into the
 * class-keyed map, and each activity instance gets a PerActivity subcomponent with the screen
 * module plus campaign and enrollment interactor bindings.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityModule;
import com.prisavo.mobile.activity.contactEmail.mvp.ContactEmailActivity;
import com.prisavo.mobile.api.module.CampaignInteractorModule;
import com.prisavo.mobile.api.module.EnrollInteractorModule;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuilderModule_BindContactEmailActivity.ContactEmailActivitySubcomponent.class)
public abstract class BuilderModule_BindContactEmailActivity {
  private BuilderModule_BindContactEmailActivity() {}

  /**
   * Exposed as a wildcard factory so this entry fits the same map as those for services and other
   * screens.
   */
  @Binds
  @ClassKey(ContactEmailActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactEmailActivitySubcomponent.Factory builder);

  /**
   * Modules listed here must match the ones on the contributing method in BuilderModule for the
   * screen to see the same bindings.
   */
  @PerActivity
  @Subcomponent(modules = {ContactEmailActivityModule.class, CampaignInteractorModule.class, EnrollInteractorModule.class})
  public interface ContactEmailActivitySubcomponent extends AndroidInjector<ContactEmailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactEmailActivity> {}
  }
}
