/*
 * Registers GreenscreenOptionsActivity with the dagger.android injector map. The class key tells
 * the dispatching injector which factory to use. That factory creates a subcomponent built only
 * from GreenscreenOptionsModule, which then fills the activity's injected members.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsModule;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsActivity;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuilderModule_BindSettingsGreenscreenOptionsActivity.GreenscreenOptionsActivitySubcomponent.class)
public abstract class BuilderModule_BindSettingsGreenscreenOptionsActivity {
    private BuilderModule_BindSettingsGreenscreenOptionsActivity() {}

    @Binds
    @IntoMap
    @ClassKey(GreenscreenOptionsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GreenscreenOptionsActivitySubcomponent.Factory factory);

    @PerActivity
    @Subcomponent(modules = {GreenscreenOptionsModule.class})
    public interface GreenscreenOptionsActivitySubcomponent extends AndroidInjector<GreenscreenOptionsActivity> {

        // Dagger writes the implementation; its create method receives the activity and binds it
        // into the new subcomponent so modules can depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GreenscreenOptionsActivity> {}
    }
}
