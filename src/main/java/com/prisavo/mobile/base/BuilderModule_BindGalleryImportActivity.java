/*
 * Binds the gallery import activity to its own child component. The factory is placed in the
 * parent's map keyed by the activity class, and the child takes its bindings from one module.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.gallery.GalleryImportModule;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportActivity;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindGalleryImportActivity.GalleryImportActivitySubcomponent.class)
public abstract class BuilderModule_BindGalleryImportActivity {
  private BuilderModule_BindGalleryImportActivity() {}

  /**
   * The map lookup uses the exact runtime class of the instance, so a subclass of the activity
   * would not find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(GalleryImportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GalleryImportActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = GalleryImportModule.class)
  public interface GalleryImportActivitySubcomponent extends AndroidInjector<GalleryImportActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryImportActivity> {}
  }
}
