/*
 * Gives the offline survey activity a per-activity child component built from one module. The
 * parent finds its factory under the activity class in its injector map.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyActivity;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyModule;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindOfflineSurveyActivity.OfflineSurveyActivitySubcomponent.class)
public abstract class BuilderModule_BindOfflineSurveyActivity {
  private BuilderModule_BindOfflineSurveyActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OfflineSurveyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfflineSurveyActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = OfflineSurveyModule.class)
  public interface OfflineSurveyActivitySubcomponent extends AndroidInjector<OfflineSurveyActivity> {
    /**
     * The factory's create takes the activity instance and binds it into the child, so the
     * module's providers can ask for the activity directly.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfflineSurveyActivity> {}
  }
}
