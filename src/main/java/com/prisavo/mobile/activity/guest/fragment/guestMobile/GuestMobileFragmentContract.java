/*
 * Declares the four roles of the guest mobile-number screen in a model-view-intent split. The view
 * emits add and pick intents and renders state. The transformer supplies the initial state through
 * main() and turns each intent stream into Partial results. The model reads the active session and
 * stores captured mobile entries. The presenter only inherits EventsListener here.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile;

import android.content.ContentResolver;

import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragment;
import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.database.entities.session.CapturedMobileEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

import rx_activity_result2.Result;

public interface GuestMobileFragmentContract {
    interface MviView {

        void render(GuestMobileState state);

        void finish();

        void setResultOK();


        /**
         * Its element type matches the input of the transformer's addPhoneNumber(), so this stream
         * can be composed with that transformer directly.
         */
        Observable<GuestMobileIntents.AddMobileIntent> addPhoneNumberClick();

        Observable<GuestMobileIntents.PickMobileIntent> pickPhoneNumberClick();

        Observable<Result<GuestMobileFragment>> showContactsActivity();

        String getMobile();

        void clearMobile();

        ContentResolver getContentResolver();

    }

    interface MviPresenter extends EventsListener {

    }

    interface MviModel {
        Observable<SessionEntity> getActiveSession();

        void insertCapturedMobileEntity(CapturedMobileEntity capturedMobileEntity);

    }

    interface MviTransformer {

        Callable<GuestMobileState> main();

        ObservableTransformer<GuestMobileIntents.AddMobileIntent, Partial> addPhoneNumber();

        ObservableTransformer<GuestMobileIntents.PickMobileIntent, Partial> pickPhoneNumber();

    }

}
