/*
 * Turns each share tap into a database-backed share flow and reports its end as a partial view
 * state. For every ShareIntent it creates a pickup code and loads the active session. It then
 * inserts a captured-code row and loads the session's campaign to build the share URL. Next it
 * opens the web activity through the view and, when that activity returns, stores the code that
 * was used. main supplies the starting state for the presenter's scan.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi;

import android.app.Activity;

import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookIntents;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookState;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.Partial;
import com.prisavo.mobile.database.entities.session.CapturedCodeEntity;
import com.prisavo.mobile.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class GuestFacebookFragmentTransformer implements GuestFacebookFragmentContract.MviTransformer {
    /**
     * Appended after the pickup code. Only the QR URL is lowercased, so a campaign QR URL of
     * "Q/R/" with pickup code "AB12" gives "q/r/AB12?login=facebook".
     */
    public static final String FACEBOOK_QUERY = "?login=facebook";

    private GuestFacebookFragmentContract.MviView view;
    private GuestFacebookFragmentContract.MviModel model;

    @Inject
    public GuestFacebookFragmentTransformer(GuestFacebookFragmentContract.MviView view,
                                            GuestFacebookFragmentContract.MviModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public Callable<GuestFacebookState> main() {
        // Returns a new state with 0 on each call, so each scan subscription starts from its own
        // object.
        return () -> new GuestFacebookState(0);
    }

    @Override
    public ObservableTransformer<GuestFacebookIntents.ShareIntent, Partial> share() {
        // flatMap lets taps run side by side, and each tap gets its own pickup code and its own
        // captured-code row.
        return actions -> actions.flatMap(shareIntent -> Utils.rxCreatePickupCode()
                .flatMap(pickupCode -> model.getActiveSession()
                        .flatMap(sessionEntity ->
                                Observable.fromCallable(() -> {
                                    // insert default capturedCode object
                                    CapturedCodeEntity defaultCapturedCode = new CapturedCodeEntity();
                                    defaultCapturedCode.setSessionId(sessionEntity.getId());
                                    defaultCapturedCode.setTempCode(pickupCode);
                                    defaultCapturedCode.setDateCreated(new Date().getTime());
                                    // The row is stored before the campaign is read or the URL is
                                    // checked, so a tap that stops at that check still leaves a
                                    // row holding only the temporary code. The returned id goes
                                    // onto the entity so the later update targets this same row.
                                    long capturedCodeId = model.insertCapturedCodeEntity(defaultCapturedCode);
                                    defaultCapturedCode.setId(capturedCodeId);
                                    return defaultCapturedCode;
                                }).flatMap(defaultCapturedCode -> model.getCampaign(sessionEntity.getCampaignId())
                                        .flatMap(campaignEntity -> Observable.fromCallable(() -> {
                                            // Any error here ends this stream; the presenter
                                            // logs it and subscribes to the clicks again.
                                            if (pickupCode == null || campaignEntity.getMicrositeEmbedded().getQrUrl() == null) {
                                                throw new Exception("No pickup code created");
                                            }

                                            // insert facebook login query into url
                                            return campaignEntity.getMicrositeEmbedded().getQrUrl().toLowerCase() + pickupCode + FACEBOOK_QUERY;
                                        })).flatMap(url -> view.showWebViewActivity(url, pickupCode)
                                                .map(result -> {
                                                    // code is validated
                                                    if (result.resultCode() == Activity.RESULT_OK) {
                                                        // On RESULT_OK the stored full code is whatever the
                                                        // web activity returned in its "full_code" extra;
                                                        // any other result code falls back to the temporary
                                                        // pickup code.
                                                        return result.data().getStringExtra("full_code");
                                                    } else {
                                                        return pickupCode;
                                                    }
                                                })
                                                .flatMap(usedCode -> Observable.fromCallable(() -> {
                                                    defaultCapturedCode.setFullCode(usedCode);
                                                    // Rewrites the row inserted above, found through the
                                                    // id set on the entity after the insert.
                                                    model.updateCapturedCodeEntity(defaultCapturedCode);
                                                    return defaultCapturedCode;
                                                }).subscribeOn(Schedulers.io())))
                                ).map(capturedCodeEntities -> new Partial.ShareState())
                                .doOnNext(partialState -> {
                                    // Runs for every completed share, whichever branch chose the
                                    // code, so the host activity's result becomes RESULT_OK even
                                    // when the web activity returned another result code.
                                    view.setResultOK();
                                })
                        ).subscribeOn(Schedulers.io())));

    }
}
