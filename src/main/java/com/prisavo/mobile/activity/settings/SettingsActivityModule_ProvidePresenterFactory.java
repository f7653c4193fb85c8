/*
 * Supplies the settings presenter under its SettingsActivityContract.Presenter interface: the
 * concrete SettingsActivityPresenter comes from its provider, and
 * SettingsActivityModule.providePresenter hands it back unchanged.
 */
package com.prisavo.mobile.activity.settings;

import com.prisavo.mobile.activity.settings.mvp.SettingsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsActivityModule_ProvidePresenterFactory implements Factory<SettingsActivityContract.Presenter> {
    private final SettingsActivityModule module;

    private final Provider<SettingsActivityPresenter> settingsActivityPresenterProvider;

    public SettingsActivityModule_ProvidePresenterFactory(
            SettingsActivityModule module, Provider<SettingsActivityPresenter> settingsActivityPresenterProvider) {
        this.module = module;
        this.settingsActivityPresenterProvider = settingsActivityPresenterProvider;
    }

    @Override
    public SettingsActivityContract.Presenter get() {
        // Makes no presenter of its own; how many instances exist depends on the provider given to
        // the constructor.
        return providePresenter(module, settingsActivityPresenterProvider.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static SettingsActivityModule_ProvidePresenterFactory create(
            SettingsActivityModule module, Provider<SettingsActivityPresenter> settingsActivityPresenterProvider) {
        return new SettingsActivityModule_ProvidePresenterFactory(module, settingsActivityPresenterProvider);
    }

    /**
     * Fails with NullPointerException through checkNotNullFromProvides if the module method yields
     * null, that is, if a null presenter was passed.
     */
    public static SettingsActivityContract.Presenter providePresenter(
            SettingsActivityModule instance, SettingsActivityPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
    }
}
