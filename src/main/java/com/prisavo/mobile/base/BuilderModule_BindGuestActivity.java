/*
 * Sets up injection for the guest activity through a per-activity child component, keyed by the
 * activity's class in the parent's injector map. Besides the activity's own module and the
 * external scanner module, the child includes five fragment provider modules. Any subcomponents
 * those modules declare become children of this activity's component rather than of the parent's.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.guest.activity.main.GuestActivityModule;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentProvider;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookFragmentProvider;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentProvider;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.GuestQrCodeFragmentProvider;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyFragmentProvider;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModule;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindGuestActivity.GuestActivitySubcomponent.class)
public abstract class BuilderModule_BindGuestActivity {
  private BuilderModule_BindGuestActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GuestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestActivitySubcomponent.Factory builder);

  /**
   * Each injected guest activity gets its own child, and scoped bindings are shared only within
   * that child.
   */
  @PerActivity
  @Subcomponent(modules = {
      GuestActivityModule.class,
  	GuestEmailFragmentProvider.class,
  	GuestMobileFragmentProvider.class,
  	GuestFacebookFragmentProvider.class,
  	GuestSurveyFragmentProvider.class,
  	GuestQrCodeFragmentProvider.class,
  	ExternalScannerModule.class,
  })
  public interface GuestActivitySubcomponent extends AndroidInjector<GuestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuestActivity> {}
  }
}
