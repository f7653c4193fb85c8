/*
 * Wires the fragment subcomponent into Dagger's Android injection map. The factory is bound under
 * the GuestMobileFragment class key, so injection looks it up by the fragment's class. It then
 * builds a subcomponent that injects that fragment with the GuestMobileFragmentModule bindings.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile;

import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragment;
import com.prisavo.mobile.base.scope.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GuestMobileFragmentProvider_BindGuestMobileFragment.GuestMobileFragmentSubcomponent.class)
public abstract class GuestMobileFragmentProvider_BindGuestMobileFragment {
  /**
   * The class holds only abstract binding declarations, so the private constructor keeps it from
   * being instantiated.
   */
  private GuestMobileFragmentProvider_BindGuestMobileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GuestMobileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuestMobileFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = GuestMobileFragmentModule.class)
  @PerFragment
  public interface GuestMobileFragmentSubcomponent extends AndroidInjector<GuestMobileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuestMobileFragment> {}
  }
}
