/*
 * Makes ZipViewerActivity injectable via dagger.android. The activity class keys a map entry
 * holding this subcomponent's factory. A fresh subcomponent built from ZipViewerActivityModule is
 * created per injection and scoped with @PerActivity.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityModule;
import com.prisavo.mobile.activity.gifViewer.mvp.ZipViewerActivity;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuilderModule_BindZipViewerActivity.ZipViewerActivitySubcomponent.class)
public abstract class BuilderModule_BindZipViewerActivity {
    private BuilderModule_BindZipViewerActivity() {}

    @Binds
    @IntoMap
    @ClassKey(ZipViewerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ZipViewerActivitySubcomponent.Factory factory);

    /**
     * Scoped bindings in ZipViewerActivityModule are shared within one subcomponent instance, not
     * across activities.
     */
    @PerActivity
    @Subcomponent(modules = {ZipViewerActivityModule.class})
    public interface ZipViewerActivitySubcomponent extends AndroidInjector<ZipViewerActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ZipViewerActivity> {}
    }
}
