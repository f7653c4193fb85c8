/*
 * Supplies the legal screen's objects for injection. The activity itself serves as the Context, a
 * new LegalActivityView is built around the activity, and the presenter is built from those two
 * plus Resources.
 */
package com.prisavo.mobile.activity.legal;

import android.content.res.Resources;

import com.prisavo.mobile.activity.legal.mvp.LegalActivity;
import com.prisavo.mobile.activity.legal.mvp.LegalActivityPresenter;
import com.prisavo.mobile.activity.legal.mvp.LegalActivityView;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class LegalActivityModule {

    /**
     * The presenter and the activity must receive the same View instance, or clicks on the
     * displayed layout never reach the presenter's subscriptions.
     */
    @PerActivity
    @Provides
    LegalActivityContract.Presenter providePresenter(LegalActivityContract.Context context,
            LegalActivityContract.View view, Resources resources) {
        return new LegalActivityPresenter(context, view, resources);
    }

    @PerActivity
    @Provides
    LegalActivityContract.View provideView(LegalActivity activity) {
        return new LegalActivityView(activity);
    }

    @PerActivity
    @Provides
    LegalActivityContract.Context provideContext(LegalActivity activity) {
        return activity;
    }
}
