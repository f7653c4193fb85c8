/*
 * Makes the capture activity injectable through a per-activity child component, reached by the
 * activity's class in the parent's injector map. The child gathers five modules: its own, the
 * overlay and foreground animation modules also used by the media review children, and the queue
 * count view and RemoveBg modules.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.camera.photo.PrisaVoCaptureActivityModule;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.api.module.ForegroundAnimationInteractorModule;
import com.prisavo.mobile.api.module.OverlayModule;
import com.prisavo.mobile.api.module.RemoveBgModule;
import com.prisavo.mobile.base.scope.PerActivity;
import com.prisavo.mobile.view.queueView.QueueCountViewModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindPrisaVoCaptureActivity.PrisaVoCaptureActivitySubcomponent.class)
public abstract class BuilderModule_BindPrisaVoCaptureActivity {
  private BuilderModule_BindPrisaVoCaptureActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PrisaVoCaptureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrisaVoCaptureActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings from all five modules share one lifetime, that of the child built for a single
   * activity instance.
   */
  @PerActivity
  @Subcomponent(modules = {
      PrisaVoCaptureActivityModule.class,
  	OverlayModule.class,
  	QueueCountViewModule.class,
  	ForegroundAnimationInteractorModule.class,
  	RemoveBgModule.class,
  })
  public interface PrisaVoCaptureActivitySubcomponent extends AndroidInjector<PrisaVoCaptureActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrisaVoCaptureActivity> {}
  }
}
