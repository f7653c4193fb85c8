/*
 * Declares the four roles of the guest email screen as nested interfaces. The view emits pick and
 * add click intents and draws a GuestEmailState. The transformer turns each intent stream into
 * Partial values. The model reads the active session and stores a captured email. The presenter
 * adds nothing beyond EventsListener. GuestEmailFragmentModule binds a concrete class to each
 * role, so collaborators depend only on these interfaces.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail;

import android.content.ContentResolver;

import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragment;
import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

import rx_activity_result2.Result;

public interface GuestEmailFragmentContract {
    interface MviPresenter extends EventsListener {
    }

    interface MviView {
        Observable<GuestEmailIntents.PickEmailIntent> pickEmailClick();

        Observable<GuestEmailIntents.AddEmailIntent> addEmailClick();

        /**
         * The result stream is typed to the fragment, so the handler of the contacts result can
         * reach the fragment that launched the request.
         */
        Observable<Result<GuestEmailFragment>> showContactsActivity();

        void render(GuestEmailState state);

        void showSessionReviewActivity();

        void showCaptureActivity();

        String getEmail();

        void clearEmail();

        ContentResolver getContentResolver();

        void setResultOK();

        void finish();
    }

    interface MviTransformer {
        ObservableTransformer<GuestEmailIntents.PickEmailIntent, Partial> pickEmail();

        ObservableTransformer<GuestEmailIntents.AddEmailIntent, Partial> addEmail();

        /**
         * The state comes back wrapped in a Callable, so it is built only when call() runs, not
         * when main() is invoked.
         */
        Callable<GuestEmailState> main();
    }

    interface MviModel {
        Observable<SessionEntity> getActiveSession();

        void insertCaptureEmailEntity(CapturedEmailEntity capturedEmailEntity);
    }
}
