/*
 * Builds the viewer screen's presenter, transformer, view and context from the single activity
 * instance, each held once per activity scope. Because View is scoped, the presenter and the
 * activity's injected field receive the same view object.
 */
package com.prisavo.mobile.activity.gifViewer;

import com.prisavo.mobile.activity.gifViewer.mvp.ZipViewerActivity;
import com.prisavo.mobile.activity.gifViewer.mvp.ZipViewerActivityPresenter;
import com.prisavo.mobile.activity.gifViewer.mvp.ZipViewerActivityTranformer;
import com.prisavo.mobile.activity.gifViewer.mvp.ZipViewerActivityView;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ZipViewerActivityModule {

    /**
     * The transformer and view come from the scoped providers below, so the presenter is wired to
     * the same instances the activity uses.
     */
    @Provides
    @PerActivity
    ZipViewerActivityContract.Presenter providePresenter(ZipViewerActivityContract.Transformer transformer,
                                                         ZipViewerActivityContract.View view) {
        return new ZipViewerActivityPresenter(transformer, view);
    }

    @Provides
    @PerActivity
    ZipViewerActivityContract.Transformer provideTransformer(ZipViewerActivity gifViewerActivity) {
        return new ZipViewerActivityTranformer(gifViewerActivity);
    }

    @Provides
    @PerActivity
    ZipViewerActivityContract.View provideView(ZipViewerActivity gifViewerActivity) {
        return new ZipViewerActivityView(gifViewerActivity);
    }

    /**
     * The activity itself is the Context binding, with no wrapper object.
     */
    @Provides
    @PerActivity
    ZipViewerActivityContract.Context provideContext(ZipViewerActivity gifViewerActivity) {
        return gifViewerActivity;
    }

}
