/*
 * Registers WebContextActivity, not a class named after the module, in the dagger.android injector
 * map. The map entry's key is that activity class and its value is this subcomponent's factory.
 * Each subcomponent uses WebViewActivityModule under @PerActivity scope.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.web.WebViewActivityModule;
import com.prisavo.mobile.activity.web.mvp.WebContextActivity;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuilderModule_BindWebViewActivity.WebContextActivitySubcomponent.class)
public abstract class BuilderModule_BindWebViewActivity {
    private BuilderModule_BindWebViewActivity() {}

    /**
     * The key must match the runtime class of the activity being injected, which here is
     * WebContextActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(WebContextActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebContextActivitySubcomponent.Factory factory);

    @PerActivity
    @Subcomponent(modules = {WebViewActivityModule.class})
    public interface WebContextActivitySubcomponent extends AndroidInjector<WebContextActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebContextActivity> {}
    }
}
