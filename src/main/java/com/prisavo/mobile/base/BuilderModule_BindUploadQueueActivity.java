/*
 * Connects UploadQueueActivity to dagger.android injection. The factory for this subcomponent goes
 * into the class-keyed injector map. When the activity is injected, a @PerActivity subcomponent
 * built from UploadQueueModule supplies its members.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.upload.UploadQueueModule;
import com.prisavo.mobile.activity.upload.mvi.UploadQueueActivity;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuilderModule_BindUploadQueueActivity.UploadQueueActivitySubcomponent.class)
public abstract class BuilderModule_BindUploadQueueActivity {
    private BuilderModule_BindUploadQueueActivity() {}

    /**
     * If this module is not installed in a parent component, the map lacks UploadQueueActivity and
     * injecting the activity fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(UploadQueueActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadQueueActivitySubcomponent.Factory factory);

    @PerActivity
    @Subcomponent(modules = {UploadQueueModule.class})
    public interface UploadQueueActivitySubcomponent extends AndroidInjector<UploadQueueActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UploadQueueActivity> {}
    }
}
