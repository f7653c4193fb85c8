/*
 * Dagger module that binds the photo review options screen's contract interfaces to concrete
 * objects, each provider marked PerActivity. The activity serves as the Context and is the
 * argument for building the View, the adapter and the divider. The View is assembled here from the
 * activity plus the adapter and divider that this module also provides. The transformer and
 * presenter arrive already constructed and are only returned as their interfaces.
 */
package com.prisavo.mobile.activity.settingsPhotoReview;

import com.prisavo.mobile.activity.settingsPhotoReview.adapter.PhotoReviewOptionsAdapter;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivity;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivityPresenter;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivityTransformer;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivityView;
import com.prisavo.mobile.base.scope.PerActivity;
import com.prisavo.mobile.view.RecyclerViewDivider;

import dagger.Provides;

@dagger.Module
public class PhotoReviewOptionsActivityModule {
    @PerActivity @Provides public PhotoReviewOptionsActivityContract.View provideView(PhotoReviewOptionsActivity activity,
                                                                               PhotoReviewOptionsAdapter adapter,
                                                                               RecyclerViewDivider adapterDivider) {
        return new PhotoReviewOptionsActivityView(activity, adapter, adapterDivider);
    }
    @PerActivity @Provides public PhotoReviewOptionsActivityContract.Context provideContext(PhotoReviewOptionsActivity activity) {
        // The activity implements Context, so returning it exposes only finish() and
        // createOccurred() to code that injects Context.
        return activity;
    }
    @PerActivity @Provides public PhotoReviewOptionsActivityContract.Transformer provideTransformer(PhotoReviewOptionsActivityTransformer transformer) {
        return transformer;
    }
    @PerActivity @Provides public PhotoReviewOptionsActivityContract.Presenter providePresenter(PhotoReviewOptionsActivityPresenter presenter) {
        return presenter;
    }
    @PerActivity @Provides public RecyclerViewDivider provideAdapterDivider(PhotoReviewOptionsActivity activity) {
        return new RecyclerViewDivider(activity);
    }
    @PerActivity @Provides public PhotoReviewOptionsAdapter provideAdapter(PhotoReviewOptionsActivity activity) { return new PhotoReviewOptionsAdapter(activity); }
}
