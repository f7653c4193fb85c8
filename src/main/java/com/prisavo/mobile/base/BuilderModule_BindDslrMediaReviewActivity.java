/*
 * Makes the DSLR media review activity injectable. The factory of a child component goes into the
 * parent's injector map under the activity's class, and that child draws its bindings from four
 * modules. Injecting an activity looks up its class in that map, creates a child bound to that
 * instance, and fills the instance's fields.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityModule;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivity;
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

@Module(subcomponents = BuilderModule_BindDslrMediaReviewActivity.DslrMediaReviewActivitySubcomponent.class)
public abstract class BuilderModule_BindDslrMediaReviewActivity {
  private BuilderModule_BindDslrMediaReviewActivity() {}

  /**
   * Dagger rejects a second entry under the same class key anywhere in the parent graph as a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(DslrMediaReviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DslrMediaReviewActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings in these modules exist once per child, which means once per injected activity
   * instance.
   */
  @PerActivity
  @Subcomponent(modules = {
      DslrMediaReviewActivityModule.class,
  	OverlayModule.class,
  	ExternalScannerModule.class,
  	ForegroundAnimationInteractorModule.class,
  })
  public interface DslrMediaReviewActivitySubcomponent extends AndroidInjector<DslrMediaReviewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DslrMediaReviewActivity> {}
  }
}
