/*
 * Turns the screen's intents into Partial state changes for the presenter's reducer. pickEmail
 * requests READ_CONTACTS, opens the contact picker through the view and looks up the chosen
 * contact's email with two content queries in queryContacts; addEmail validates the typed address,
 * stores it lowercased under the active session and sets the activity result. main supplies the
 * empty state that starts the fold.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import com.doctoror.rxcursorloader.RxCursorLoader;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailIntents;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailState;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.Partial;
import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;
import com.prisavo.mobile.util.Validator;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class GuestEmailFragmentTransformer implements GuestEmailFragmentContract.MviTransformer {
    private GuestEmailFragmentContract.MviView view;
    private GuestEmailFragmentContract.MviModel model;
    private RxPermissions rxPermissions;

    @Inject
    public GuestEmailFragmentTransformer(GuestEmailFragmentContract.MviView view, GuestEmailFragmentContract.MviModel model, RxPermissions rxPermissions) {
        this.view = view;
        this.model = model;
        this.rxPermissions = rxPermissions;
    }

    @Override
    public Callable<GuestEmailState> main() {
        return () -> new GuestEmailState("", false, null);
    }

    @Override
    public ObservableTransformer<GuestEmailIntents.PickEmailIntent, Partial> pickEmail() {
        // Each tap starts its own chain: a denied permission or a picker closed without RESULT_OK
        // is filtered out, so that tap emits nothing and the state stays unchanged; otherwise the
        // found address becomes a PickedEmailState.
        return observable -> observable.flatMap(
                intent -> rxPermissions.request(Manifest.permission.READ_CONTACTS)
                    .filter(b -> b)
                    .flatMap(b -> view.showContactsActivity())
                    .filter(result -> result.resultCode() == Activity.RESULT_OK)
                    .flatMap(result -> queryContacts(result.data()))
                    .map(Partial.PickedEmailState::new)
                    .subscribeOn(Schedulers.io())
        );
    }

    @Override
    public ObservableTransformer<GuestEmailIntents.AddEmailIntent, Partial> addEmail() {
        return observable -> observable.flatMap(intent -> {
            // An address that fails the check yields an ErrorState at once without touching
            // storage.
            if (Validator.isEmail(intent.getEmail())) {
                // For each session the model emits, the address is stored against its id and an
                // EmailAddedState follows, after the activity result is set to OK; any error in
                // the lookup or insert becomes the same "Email already added" ErrorState, which
                // also keeps the add branch alive for later clicks.
                return model.getActiveSession()
                        .flatMap(entity -> Observable.fromCallable(() -> {
                            String lowerEmail = intent.getEmail().toLowerCase();
                            CapturedEmailEntity emailEntity = new CapturedEmailEntity();
                            emailEntity.setSessionId(entity.getId());
                            emailEntity.setEmail(lowerEmail);
                            emailEntity.setDateCreated(new Date().getTime());
                            model.insertCaptureEmailEntity(emailEntity);

                            return emailEntity;
                        }))
                        .<Partial>map(entity -> new Partial.EmailAddedState())
                        .doOnNext(partial -> view.setResultOK())
                        .onErrorReturn(e -> new Partial.ErrorState("Email already added"))
                        .subscribeOn(Schedulers.io());
            } else {
                return Observable.just(new Partial.ErrorState("Not a valid email address"));
            }
        });
    }

    /**
     * Two steps: the picked Uri yields the contact's _ID, then the email table is filtered by that
     * id; the result is the first email row, or an empty string when the contact has none.
     */
    private Observable<String> queryContacts(Intent data) {
        Uri dataUri = data.getData();

        RxCursorLoader.Query query =
                new RxCursorLoader.Query.Builder()
                        .setContentUri(dataUri)
                        .create();

        return RxCursorLoader.create(view.getContentResolver(), query)
                .flatMap(cursor -> {
                    cursor.moveToFirst();
                    String contactId =
                            cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                    // The contact cursor is closed before the email query starts, since only the
                    // id is needed from it.
                    cursor.close();

                    RxCursorLoader.Query emailQuery =
                            new RxCursorLoader.Query.Builder()
                                    .setContentUri(ContactsContract.CommonDataKinds.Email.CONTENT_URI)
                                    .setSelection(ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?")
                                    .setSelectionArgs(new String[]{contactId})
                                    .create();

                    return RxCursorLoader.create(view.getContentResolver(), emailQuery)
                            .flatMap(emailCursor -> {
                                // A null cursor or one with no rows emits "", so the picked state
                                // then carries an empty address.
                                if (emailCursor == null || !emailCursor.moveToFirst()) {
                                    return Observable.just("");
                                }

                                // Only the first row is read, so a contact with several addresses
                                // yields just one of them.
                                String email = emailCursor
                                        .getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));

                                emailCursor.close();

                                return Observable.just(email);
                            });
                });
    }
}
