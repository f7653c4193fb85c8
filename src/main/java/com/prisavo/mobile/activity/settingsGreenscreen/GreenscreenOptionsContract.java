/*
 * Declares how the greenscreen options screen fits together: the View renders a State and emits
 * back and remove-background toggle intents, the Context emits the initial intent and can finish
 * the screen, and the Transformer turns each intent stream into Partial results and supplies a
 * starting State through a Callable.
 */
package com.prisavo.mobile.activity.settingsGreenscreen;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.NewBaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public interface GreenscreenOptionsContract {

    interface Presenter extends EventsListener {
    }

    interface View extends NewBaseView {

        void render(State state);

        Observable<Intents.BackIntent> backClick();

        Observable<Intents.ChangeEnableRemoveBgOptionIntent> enableRemoveBgOptionClick();

    }

    interface Context {

        void finish();

        Observable<Intents.InitialIntent> createOccurred();

    }

    interface Transformer {

        Callable<State> main();

        ObservableTransformer<Intents.InitialIntent, Partial> initial();

        ObservableTransformer<Intents.BackIntent, Partial> back();

        ObservableTransformer<Intents.ChangeEnableRemoveBgOptionIntent, Partial> changeEnableRemoveBgOption();

    }

}
