/*
 * Binds the greenscreen options interfaces for one activity: the View is a
 * GreenscreenOptionsActivityView built from the activity and a divider, the Context is the
 * activity itself, and the Presenter and Transformer interfaces map to the concrete classes the
 * graph hands in.
 */
package com.prisavo.mobile.activity.settingsGreenscreen;

import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsActivity;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsActivityView;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsPresenter;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsTransformer;
import com.prisavo.mobile.base.scope.PerActivity;
import com.prisavo.mobile.view.RecyclerViewDivider;

import dagger.Provides;

@dagger.Module
public class GreenscreenOptionsModule {

    /**
     * The divider argument is produced by provideRecyclerViewDivider below from the same activity
     * instance.
     */
    @PerActivity @Provides public GreenscreenOptionsContract.View provideView(GreenscreenOptionsActivity activity, RecyclerViewDivider divider) {
        return new GreenscreenOptionsActivityView(activity, divider);
    }

    @PerActivity @Provides RecyclerViewDivider provideRecyclerViewDivider(GreenscreenOptionsActivity activity) {
        return new RecyclerViewDivider(activity);
    }

    /**
     * Returning the activity here means GreenscreenOptionsActivity must implement
     * GreenscreenOptionsContract.Context, so finish and createOccurred are served by the activity.
     */
    @PerActivity @Provides public GreenscreenOptionsContract.Context provideContext(GreenscreenOptionsActivity activity) {
        return activity;
    }

    @PerActivity @Provides public GreenscreenOptionsContract.Presenter providePresenter(GreenscreenOptionsPresenter presenter) {
        return presenter;
    }

    @PerActivity @Provides public GreenscreenOptionsContract.Transformer provideTransformer(GreenscreenOptionsTransformer greenscreenOptionsTransformer) {
        return greenscreenOptionsTransformer;
    }

}
