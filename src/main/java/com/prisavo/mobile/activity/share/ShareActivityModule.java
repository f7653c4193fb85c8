/*
 * Dagger module for the share screen, where every binding is per-activity scoped so one instance
 * of each is shared within a ShareActivity's graph. The activity itself serves as the Context
 * binding, and the view wraps the activity. BundleData is read from the launching intent's MIME
 * type and stream extra. The presenter and transformer bindings just expose injected
 * implementations under their contract types.
 */
package com.prisavo.mobile.activity.share;

import android.content.Intent;
import android.net.Uri;

import com.prisavo.mobile.activity.share.mvi.ShareActivity;
import com.prisavo.mobile.activity.share.mvi.ShareActivityPresenter;
import com.prisavo.mobile.activity.share.mvi.ShareActivityTransformer;
import com.prisavo.mobile.activity.share.mvi.ShareActivityView;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Provides;

@dagger.Module
public class ShareActivityModule
{
    @PerActivity
    @Provides
    ShareActivityContract.View provideView(ShareActivity activity)
    {
        return new ShareActivityView(activity);
    }

    @PerActivity
    @Provides
    BundleData provideBundleData(ShareActivity activity)
    {
        // getType returns null when the intent carries no type, and that null passes into
        // BundleData unchanged.
        String type = activity.getIntent().getType();
        // EXTRA_STREAM holds the shared content Uri; this is null when the extra is absent.
        Uri media = activity.getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        return new BundleData(type, media);
    }

    @PerActivity
    @Provides
    ShareActivityContract.Context provideContext(ShareActivity activity)
    {
        // ShareActivity must implement the Context contract for this return to compile.
        return activity;
    }

    @PerActivity
    @Provides
    ShareActivityContract.Presenter providePresenter(ShareActivityPresenter presenter)
    {
        return presenter;
    }

    @PerActivity
    @Provides
    ShareActivityContract.Transformer provideTransformer(ShareActivityTransformer transformer)
    {
        return transformer;
    }
}
