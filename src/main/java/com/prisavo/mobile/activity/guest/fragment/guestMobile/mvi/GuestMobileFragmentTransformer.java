/*
 * Turns the screen's intents into Partial results that the presenter folds into state. A pick asks
 * for READ_CONTACTS, opens the contact picker through the view, reads the chosen contact's first
 * phone number and wraps it in a PickedMobileState. An add checks the number, loads the active
 * session, stores a CapturedMobileEntity through the model and marks the activity result OK.
 * Invalid input yields an ErrorState and database failures yield a DuplicateErrorState. main
 * supplies the starting state.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import com.doctoror.rxcursorloader.RxCursorLoader;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileIntents;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileState;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.Partial;
import com.prisavo.mobile.database.entities.session.CapturedMobileEntity;
import com.prisavo.mobile.util.Validator;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class GuestMobileFragmentTransformer implements GuestMobileFragmentContract.MviTransformer {
    private GuestMobileFragmentContract.MviView view;
    private GuestMobileFragmentContract.MviModel model;
    private RxPermissions rxPermissions;

    @Inject
    public GuestMobileFragmentTransformer(GuestMobileFragmentContract.MviView view, GuestMobileFragmentContract.MviModel model, RxPermissions rxPermissions){
        this.view = view;
        this.model = model;
        this.rxPermissions = rxPermissions;
    }

    @Override
    public Callable<GuestMobileState> main() {
        // Empty number, refresh flag off, no error, so the first render changes neither the field
        // nor shows a toast.
        return () -> new GuestMobileState("", false, null);
    }

    @Override
    public ObservableTransformer<GuestMobileIntents.PickMobileIntent, Partial> pickPhoneNumber() {
        // Each tap starts its own chain on the io scheduler. A denied permission or a picker
        // result other than RESULT_OK is filtered out, so that tap emits no state.
        return upstream -> upstream.flatMap(intent -> rxPermissions
                .request(Manifest.permission.READ_CONTACTS)
                .filter(granted -> granted)
                .flatMap(granted -> view.showContactsActivity())
                .filter(result -> result.resultCode() == Activity.RESULT_OK)
                .flatMap(result -> queryContacts(result.data()))
                .map(Partial.PickedMobileState::new)
                .subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<GuestMobileIntents.AddMobileIntent, Partial> addPhoneNumber() {
        return upstream -> upstream.flatMap(intent -> {
            // Validation comes first, so invalid input never reaches the session lookup or the
            // database.
            if (Validator.isMobile(intent.getNumber())) {
                // Any error from the session lookup or the insert is turned into
                // DuplicateErrorState with the "Number already added" message. setResultOK runs
                // only after a successful insert.
                return model
                        .getActiveSession()
                        .flatMap(sessionEntity -> Observable
                                .fromCallable(() -> {
                                    // The simplified form of the number is what gets stored; the
                                    // creation time is epoch milliseconds from the current clock.
                                    String mobile = Validator.getSimpleMobile(intent.getNumber());

                                    CapturedMobileEntity capturedMobileEntity = new CapturedMobileEntity();
                                    capturedMobileEntity.setSessionId(sessionEntity.getId());
                                    capturedMobileEntity.setMobile(mobile);
                                    capturedMobileEntity.setDateCreated(new Date().getTime());

                                    // Running the insert inside fromCallable puts it on the io
                                    // scheduler, and an exception thrown here reaches the
                                    // onErrorReturn below.
                                    model.insertCapturedMobileEntity(capturedMobileEntity);
                                    return capturedMobileEntity;

                                }))
                        .map(capturedMobile -> (Partial) new Partial.MobileAddedState())
                        .doOnNext(partial -> view.setResultOK())
                        .onErrorReturn(throwable -> (Partial) new Partial.DuplicateErrorState("Number already added"))
                        .subscribeOn(Schedulers.io());

            } else {
                // An invalid number yields one ErrorState at once, with no session lookup or
                // database work.
                return Observable.just( new Partial.ErrorState("Not a valid phone number"));
            }
        });
    }

    /**
     * Queries the contacts provider for the phone number of the picked contact
     * @param data the result intent of the contact picker
     * @return The mobile number of a selected contact or else empty string
     */
    private Observable<String> queryContacts(Intent data){
        // The picker's data URI points at the chosen contact row, which the first query reads.
        Uri uri = data.getData();
        RxCursorLoader.Query query = new RxCursorLoader.Query.Builder()
                .setContentUri(uri)
                .create();

        return  RxCursorLoader.create(view.getContentResolver(), query)
                .flatMap(cursor -> {
                    // Only _ID and HAS_PHONE_NUMBER are needed from this row, so the cursor is
                    // closed before any second query.
                    cursor.moveToFirst();
                    String id = cursor.getString( cursor.getColumnIndexOrThrow( ContactsContract.Contacts._ID ) );
                    String hasPhone = cursor.getString( cursor.getColumnIndex( ContactsContract.Contacts.HAS_PHONE_NUMBER ) );
                    cursor.close();

                    // HAS_PHONE_NUMBER is "1" when the contact has at least one phone row;
                    // otherwise an empty string is emitted, which still becomes a
                    // PickedMobileState.
                    if (hasPhone.equalsIgnoreCase("1")) {
                        // Looks up the phone table rows whose CONTACT_ID equals the picked
                        // contact's _ID.
                        RxCursorLoader.Query query1 = new RxCursorLoader.Query.Builder()
                                .setContentUri( ContactsContract.CommonDataKinds.Phone.CONTENT_URI )
                                .setSelection(ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?")
                                .setSelectionArgs(new String[]{id})
                                .create();

                        return RxCursorLoader.create(view.getContentResolver(), query1)
                                .flatMap(cursor1 -> {
                                    // Only the first phone row is used, and every "+" is removed,
                                    // so "+123456" becomes "123456". An empty result gives an
                                    // empty string.
                                    if (cursor1 != null && cursor1.moveToFirst()) {
                                        String mobileNumber = cursor1.getString( cursor1.getColumnIndex( ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        cursor1.close();
                                        return Observable.just(mobileNumber.replace("+", ""));
                                    }
                                    return Observable.just("");
                                });
                    }
                    return Observable.just("");
                });
    }
}
