/*
 * Plugs SettingsActivity into dagger.android injection. A map entry keyed by the activity class
 * points to this subcomponent's factory, and each injection builds a fresh subcomponent from
 * SettingsActivityModule plus CampaignInteractorModule.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.settings.SettingsActivityModule;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivity;
import com.prisavo.mobile.api.module.CampaignInteractorModule;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class BuilderModule_BindSettingsActivity {
    private BuilderModule_BindSettingsActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Factory factory);

    @PerActivity
    @Subcomponent(modules = {SettingsActivityModule.class, CampaignInteractorModule.class})
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
    }
}
