/*
 * Declares the print options screen's contract. The view turns user actions into intent streams
 * and draws a state. The context supplies the creation event and closes the screen. The
 * transformer maps each intent stream to a stream of Partial values.
 */
package com.prisavo.mobile.activity.settingsPrint;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.NewBaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public interface PrintOptionsActivityContract {

    interface View extends NewBaseView {
        Observable<PrintOptionIntents.BackIntent> backClick();

        Observable<PrintOptionIntents.ChangePrintOptionIntent> printOptionClick();

        Observable<PrintOptionIntents.ChangeWPSIPIntent> ipTextChange();

        void render(PrintOptionActivityState viewState);
    }


    interface Context {
        Observable<PrintOptionIntents.InitialIntent> createOccurred();

        void finish();
    }

    interface Presenter extends EventsListener {
    }

    interface Transformer {
        /**
         * Returns a Callable rather than a state, so the PrintOptionActivityState is built only
         * when the caller invokes it.
         */
        Callable<PrintOptionActivityState> main();

        ObservableTransformer<PrintOptionIntents.InitialIntent, Partial> initial();

        ObservableTransformer<PrintOptionIntents.BackIntent, Partial> back();

        ObservableTransformer<PrintOptionIntents.ChangePrintOptionIntent, Partial> changePrintOption();

        ObservableTransformer<PrintOptionIntents.ChangeWPSIPIntent, Partial> changeWPSIP();
    }
}
