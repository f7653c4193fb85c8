/*
 * Wires the print options screen for Dagger. Each @Provides method binds a contract interface to a
 * concrete object. @PerActivity keeps one instance of each per activity component, so the view,
 * adapter and divider built here all work against the same activity.
 */
package com.prisavo.mobile.activity.settingsPrint;

import com.prisavo.mobile.activity.settingsPrint.adapter.PrintOptionsAdapter;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivity;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivityPresenter;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivityTransformer;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivityView;
import com.prisavo.mobile.base.scope.PerActivity;
import com.prisavo.mobile.view.RecyclerViewDivider;

import dagger.Provides;

@dagger.Module
public class PrintOptionsActivityModule {

    /**
     * Builds the concrete view from the adapter and divider provided below. Under this scope, all
     * three are tied to one activity instance.
     */
    @PerActivity
    @Provides
    PrintOptionsActivityContract.View provideView(PrintOptionsActivity activity, PrintOptionsAdapter adapter, RecyclerViewDivider divider) {
        return new PrintOptionsActivityView(activity, adapter, divider);
    }

    @PerActivity
    @Provides
    public PrintOptionsAdapter provideAdapter(PrintOptionsActivity printOptionsActivity) {
        return new PrintOptionsAdapter(printOptionsActivity);
    }

    @PerActivity
    @Provides
    RecyclerViewDivider provideRecyclerViewDivider(PrintOptionsActivity activity) {
        return new RecyclerViewDivider(activity);
    }

    @PerActivity
    @Provides
    PrintOptionsActivityContract.Context provideContext(PrintOptionsActivity activity) {
        // Returns the activity itself, so PrintOptionsActivity must implement the Context contract
        // for this binding to compile.
        return activity;
    }

    @PerActivity
    @Provides
    PrintOptionsActivityContract.Presenter providePresenter(PrintOptionsActivityPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    PrintOptionsActivityContract.Transformer provideTransformer(PrintOptionsActivityTransformer transformer) {
        return transformer;
    }
}
