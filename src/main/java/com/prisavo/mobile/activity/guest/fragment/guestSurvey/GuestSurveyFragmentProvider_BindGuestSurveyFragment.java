/*
 * Registers an injector factory for GuestSurveyFragment. A PerFragment subcomponent installs
 * GuestSurveyFragmentModule, and its Factory is bound into a map keyed by the fragment class. A
 * lookup by GuestSurveyFragment.class therefore yields the factory that builds that subcomponent.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey;

import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyFragment;
import com.prisavo.mobile.base.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GuestSurveyFragmentProvider_BindGuestSurveyFragment.GuestSurveyFragmentSubcomponent.class)
public abstract class GuestSurveyFragmentProvider_BindGuestSurveyFragment {
  /**
   * The private constructor keeps this holder of bindings from being instantiated.
   */
  private GuestSurveyFragmentProvider_BindGuestSurveyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GuestSurveyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestSurveyFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = GuestSurveyFragmentModule.class)
  public interface GuestSurveyFragmentSubcomponent extends AndroidInjector<GuestSurveyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuestSurveyFragment> {}
  }
}
