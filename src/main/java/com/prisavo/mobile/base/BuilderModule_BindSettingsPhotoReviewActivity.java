/*
 * Wires PhotoReviewOptionsActivity into dagger.android. The @Binds entry adds this subcomponent's
 * factory to the class-keyed injector map. Injecting the activity looks up that factory, creates a
 * subcomponent with PhotoReviewOptionsActivityModule, and injects from it.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityModule;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivity;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuilderModule_BindSettingsPhotoReviewActivity.PhotoReviewOptionsActivitySubcomponent.class)
public abstract class BuilderModule_BindSettingsPhotoReviewActivity {
    private BuilderModule_BindSettingsPhotoReviewActivity() {}

    @Binds
    @IntoMap
    @ClassKey(PhotoReviewOptionsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoReviewOptionsActivitySubcomponent.Factory factory);

    /**
     * More modules can be added to this array; their bindings become visible only inside this
     * activity's subcomponent.
     */
    @PerActivity
    @Subcomponent(modules = {
            PhotoReviewOptionsActivityModule.class
    })
    public interface PhotoReviewOptionsActivitySubcomponent extends AndroidInjector<PhotoReviewOptionsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhotoReviewOptionsActivity> {}
    }
}
