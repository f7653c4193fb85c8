/*
 * Registers the injector for GuestFacebookFragment by putting the subcomponent's factory into the
 * injector map under the fragment's class. An injection request for that fragment finds the
 * factory by class and builds a @PerFragment subcomponent with GuestFacebookFragmentModule.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook;

import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookFragment;
import com.prisavo.mobile.base.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        GuestFacebookFragmentProvider_BindGuestFacebookFragment.GuestFacebookFragmentSubcomponent.class
)
public abstract class GuestFacebookFragmentProvider_BindGuestFacebookFragment {
  /**
   * The class only holds abstract bindings, and this private constructor means it is never
   * instantiated.
   */
  private GuestFacebookFragmentProvider_BindGuestFacebookFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GuestFacebookFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuestFacebookFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = GuestFacebookFragmentModule.class)
  public interface GuestFacebookFragmentSubcomponent extends AndroidInjector<GuestFacebookFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GuestFacebookFragment> {}
  }
}
