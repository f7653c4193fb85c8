/*
 * Makes the media review activity injectable through a per-activity child component registered in
 * the parent's class-keyed injector map. Next to the activity's own module, the child uses the
 * same overlay, external scanner and foreground animation modules as the DSLR media review
 * activity's child.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityModule;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity;
import com.prisavo.mobile.api.module.ForegroundAnimationInteractorModule;
import com.prisavo.mobile.api.module.OverlayModule;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModule;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindMediaReviewActivity.MediaReviewActivitySubcomponent.class)
public abstract class BuilderModule_BindMediaReviewActivity {
  private BuilderModule_BindMediaReviewActivity() {}

  /**
   * The key is this activity's class, separate from the DSLR review activity's key, so the two map
   * entries do not clash.
   */
  @Binds
  @IntoMap
  @ClassKey(MediaReviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaReviewActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = {
      MediaReviewActivityModule.class,
  	OverlayModule.class,
  	ExternalScannerModule.class,
  	ForegroundAnimationInteractorModule.class,
  })
  public interface MediaReviewActivitySubcomponent extends AndroidInjector<MediaReviewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaReviewActivity> {}
  }
}
