/*
 * Dagger factory for the presenter: it keeps one provider per constructor argument and, on each
 * get, reads all three and builds a new presenter through newInstance. The static create and
 * newInstance let a component make the factory or the presenter directly.
 */
package com.prisavo.mobile.activity.settingsPrint.mvp;

import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintOptionsActivityPresenter_Factory implements Factory<PrintOptionsActivityPresenter> {
    private final Provider<PrintOptionsActivityContract.Context> contextProvider;

    private final Provider<PrintOptionsActivityContract.Transformer> transformerProvider;

    private final Provider<PrintOptionsActivityContract.View> viewProvider;

    public PrintOptionsActivityPresenter_Factory(Provider<PrintOptionsActivityContract.Context> contextProvider, Provider<PrintOptionsActivityContract.Transformer> transformerProvider, Provider<PrintOptionsActivityContract.View> viewProvider) {
        this.contextProvider = contextProvider;
        this.transformerProvider = transformerProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public PrintOptionsActivityPresenter get() {
        // Providers are read on every call, so whether context, transformer and view are shared
        // between presenters depends on their bindings, not on this factory.
        return newInstance(contextProvider.get(), transformerProvider.get(), viewProvider.get());
    }

    public static PrintOptionsActivityPresenter_Factory create(Provider<PrintOptionsActivityContract.Context> contextProvider, Provider<PrintOptionsActivityContract.Transformer> transformerProvider, Provider<PrintOptionsActivityContract.View> viewProvider) {
        // Only stores the providers; nothing is resolved until get is called.
        return new PrintOptionsActivityPresenter_Factory(contextProvider, transformerProvider, viewProvider);
    }

    /**
     * Proxies {@link PrintOptionsActivityPresenter#PrintOptionsActivityPresenter}.
     */
    public static PrintOptionsActivityPresenter newInstance(PrintOptionsActivityContract.Context context, PrintOptionsActivityContract.Transformer transformer, PrintOptionsActivityContract.View view) {
        // Passes the arguments in constructor order: context, transformer, view.
        return new PrintOptionsActivityPresenter(context, transformer, view);
    }
}
