/*
 * Declares the contracts for the share screen. The view renders a ShareActivityState, and the
 * presenter listens for events. The context gives Android access and navigation to media review.
 * The transformer supplies the starting state and turns share intents into Partial updates.
 */
package com.prisavo.mobile.activity.share;

import android.content.ContentResolver;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.NewBaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public interface ShareActivityContract
{
    interface View extends NewBaseView
    {
        void render(ShareActivityState state);
    }

    interface Presenter extends EventsListener
    {

    }

    interface Context
    {
        android.content.Context getContext();

        void showMediaReviewActivity(int initialMediaIndex);

        Observable<ShareIntents.ShareIntent> onCreateOccurred();

        ContentResolver getContentResolver();
    }

    interface Transformer
    {
        /**
         * Produces the initial state lazily when called.
         */
        Callable<ShareActivityState> main();
        /**
         * Maps a stream of ShareIntent events onto a stream of Partial updates.
         */
        ObservableTransformer<ShareIntents.ShareIntent, Partial> share();
    }
}
