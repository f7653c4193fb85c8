/*
 * Registers a subcomponent factory in the injector map under the key GuestQrCodeFragment.class.
 * With that entry, dagger-android can find the injector for the fragment class and build a
 * PerFragment subcomponent containing GuestQrCodeFragmentModule for each fragment it injects.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode;

import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragment;
import com.prisavo.mobile.base.scope.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GuestQrCodeFragmentProvider_BindGuestQrCodeFragment.GuestQrCodeFragmentSubcomponent.class)
public abstract class GuestQrCodeFragmentProvider_BindGuestQrCodeFragment {
  /**
   * The class is abstract and its constructor private, so it carries declarations only and cannot
   * be instantiated.
   */
  private GuestQrCodeFragmentProvider_BindGuestQrCodeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GuestQrCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuestQrCodeFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = GuestQrCodeFragmentModule.class)
  @PerFragment
  public interface GuestQrCodeFragmentSubcomponent
      extends AndroidInjector<GuestQrCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuestQrCodeFragment> {}
  }
}
