/*
 * Binds each of the four screen contracts to its concrete class inside the per-activity scope. The
 * presenter, transformer and model can then depend on the interfaces and share one instance for
 * the life of an activity.
 */
package com.prisavo.mobile.activity.sessionReview;

import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivity;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivityPresenter;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivityTransformer;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewModel;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SessionReviewActivityModule {

    /**
     * The activity itself serves as the MviView; despite the method name, it returns the view, not
     * a context.
     */
    @PerActivity
    @Provides
    SessionReviewActivityContract.MviView provideContext(SessionReviewActivity mvpView) {
        return mvpView;
    }

    @PerActivity
    @Provides
    SessionReviewActivityContract.MviModel provideDataModel(SessionReviewModel dataModel) {
        return dataModel;
    }

    @PerActivity
    @Provides
    SessionReviewActivityContract.MviTransformer provideTransformer(SessionReviewActivityTransformer transformer) {
        return transformer;
    }

    @PerActivity
    @Provides
    SessionReviewActivityContract.MviPresenter providePresenter(SessionReviewActivityPresenter presenter) {
        return presenter;
    }

}
