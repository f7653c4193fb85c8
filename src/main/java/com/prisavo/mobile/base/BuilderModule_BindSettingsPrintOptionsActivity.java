/*
 * Hooks PrintOptionsActivity into dagger.android injection. Its subcomponent factory is placed in
 * the injector map under the activity class. At injection time a subcomponent scoped by
 * @PerActivity is created from PrintOptionsActivityModule and used to fill the activity.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityModule;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivity;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuilderModule_BindSettingsPrintOptionsActivity.PrintOptionsActivitySubcomponent.class)
public abstract class BuilderModule_BindSettingsPrintOptionsActivity {
    private BuilderModule_BindSettingsPrintOptionsActivity() {}

    /**
     * The wildcard value type lets factories for different activity classes share one
     * Map<Class<?>, AndroidInjector.Factory<?>>.
     */
    @Binds
    @IntoMap
    @ClassKey(PrintOptionsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrintOptionsActivitySubcomponent.Factory factory);

    @PerActivity
    @Subcomponent(modules = {
            PrintOptionsActivityModule.class
    })
    public interface PrintOptionsActivitySubcomponent extends AndroidInjector<PrintOptionsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrintOptionsActivity> {}
    }
}
