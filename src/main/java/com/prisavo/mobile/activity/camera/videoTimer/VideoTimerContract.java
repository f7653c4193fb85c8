/*
 * Pairs a view that renders a whole VideoTimerState with a presenter that adds nothing to
 * EventsListener.
 */
package com.prisavo.mobile.activity.camera.videoTimer;

import com.prisavo.mobile.base.presenter.EventsListener;

public interface VideoTimerContract {

    interface MviView {
        void render(VideoTimerState viewState);
    }

    interface MviPresenter extends EventsListener {

    }

}
