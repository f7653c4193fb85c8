/*
 * Registers a per-activity child component for the QR scan activity under its class in the
 * parent's injector map. The child uses the activity's module together with the campaign and
 * enroll interactor modules.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.credentials.qrLogin.ScanQRActivityModule;
import com.prisavo.mobile.activity.credentials.qrLogin.mvp.ScanQRActivity;
import com.prisavo.mobile.api.module.CampaignInteractorModule;
import com.prisavo.mobile.api.module.EnrollInteractorModule;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindScanQRActivity.ScanQRActivitySubcomponent.class)
public abstract class BuilderModule_BindScanQRActivity {
  private BuilderModule_BindScanQRActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ScanQRActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanQRActivitySubcomponent.Factory builder);

  /**
   * The login and permissions children list the same campaign module, and each child resolves it
   * inside its own graph.
   */
  @PerActivity
  @Subcomponent(modules = {
      ScanQRActivityModule.class,
  	CampaignInteractorModule.class,
  	EnrollInteractorModule.class,
  })
  public interface ScanQRActivitySubcomponent extends AndroidInjector<ScanQRActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanQRActivity> {}
  }
}
