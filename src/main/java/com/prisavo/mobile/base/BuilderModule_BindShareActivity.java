/*
 * Makes ShareActivity injectable through dagger.android. A class-keyed map entry exposes this
 * subcomponent's factory, and each created subcomponent draws its bindings from
 * ShareActivityModule under @PerActivity scope.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.share.ShareActivityModule;
import com.prisavo.mobile.activity.share.mvi.ShareActivity;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuilderModule_BindShareActivity.ShareActivitySubcomponent.class)
public abstract class BuilderModule_BindShareActivity {
    private BuilderModule_BindShareActivity() {}

    @Binds
    @IntoMap
    @ClassKey(ShareActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareActivitySubcomponent.Factory factory);

    @PerActivity
    @Subcomponent(modules = {ShareActivityModule.class})
    public interface ShareActivitySubcomponent extends AndroidInjector<ShareActivity> {

        // Dagger generates the implementation of this factory; create takes the ShareActivity
        // instance and returns an injector for it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShareActivity> {}
    }
}
