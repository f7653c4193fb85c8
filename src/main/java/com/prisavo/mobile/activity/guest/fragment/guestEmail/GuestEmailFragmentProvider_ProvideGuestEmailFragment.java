/*
 * Wires GuestEmailFragment into the injector map. The subcomponent factory is bound under the
 * fragment's class key, so a lookup by GuestEmailFragment.class returns a factory for a
 * @PerFragment subcomponent that uses GuestEmailFragmentModule.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail;

import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragment;
import com.prisavo.mobile.base.scope.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GuestEmailFragmentProvider_ProvideGuestEmailFragment.GuestEmailFragmentSubcomponent.class
)
public abstract class GuestEmailFragmentProvider_ProvideGuestEmailFragment {
  /**
   * The private constructor blocks subclassing, so the class serves only to hold its binding
   * declarations.
   */
  private GuestEmailFragmentProvider_ProvideGuestEmailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GuestEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestEmailFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(
      modules = GuestEmailFragmentModule.class
  )
  public interface GuestEmailFragmentSubcomponent extends AndroidInjector<GuestEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuestEmailFragment> {}
  }
}
