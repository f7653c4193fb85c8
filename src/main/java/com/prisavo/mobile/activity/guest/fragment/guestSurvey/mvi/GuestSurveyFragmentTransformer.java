/*
 * Turns each survey-button intent into one survey pass: it makes a pickup code, stores it as a
 * captured code row for the active session, opens the offline or online survey chosen by the
 * session's campaign, writes back the final code and emits SurveyCompleteState. The view is used
 * both to launch survey activities and to set the activity result, and the model supplies the
 * session, campaign and database writes. main provides the starting state for the presenter's
 * scan.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi;

import android.app.Activity;

import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyIntents;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyState;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.Partial;
import com.prisavo.mobile.database.entities.session.CapturedCodeEntity;
import com.prisavo.mobile.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class GuestSurveyFragmentTransformer implements GuestSurveyFragmentContract.MviTransformer {
    private GuestSurveyFragmentContract.MviView view;
    private GuestSurveyFragmentContract.MviModel model;

    @Inject
    public GuestSurveyFragmentTransformer(GuestSurveyFragmentContract.MviView view, GuestSurveyFragmentContract.MviModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public Callable<GuestSurveyState> main() {
        return () -> {
            // scanWith calls this Callable on each subscription, so every bind starts from a fresh
            // state built with 0.
            return new GuestSurveyState(0);
        };
    }

    @Override
    public ObservableTransformer<GuestSurveyIntents.BeginSurveyIntent, Partial> beginSurvey() {
        // flatMap, not switchMap, is used per click, so two quick clicks run two passes side by
        // side, each inserting its own row.
        return beginSurveyIntentObservable -> beginSurveyIntentObservable
                .flatMap(beginSurveyIntent -> Utils.rxCreatePickupCode()
                .flatMap(pickupCode -> model.getActiveSession()
                        .flatMap(sessionEntity -> Observable.fromCallable(() -> {
                                    CapturedCodeEntity capturedCodeEntity = new CapturedCodeEntity();
                                    capturedCodeEntity.setSessionId(sessionEntity.getId());
                                    capturedCodeEntity.setTempCode(pickupCode);
                                    capturedCodeEntity.setDateCreated(new Date().getTime());
                                    long id = model.insertCapturedCodeEntity(capturedCodeEntity);
                                    // The id from the insert is kept on the entity so the later
                                    // update targets the same row.
                                    capturedCodeEntity.setId(id);
                                    return capturedCodeEntity;
                        })
                        .flatMap(capturedCodeEntity -> model.getCampaign(sessionEntity.getCampaignId()).flatMap(campaignEntity -> {
                                    if (pickupCode != null && campaignEntity.getMicrositeEmbedded().getQrUrl() != null) {
                                        if (campaignEntity.getAppConfigurationEmbedded().isUseOfflineSurvey()) {
                                            return view.showOfflineSurveyActivity(pickupCode);
                                        } else {
                                            // Only the campaign URL is lowercased: a QR URL of
                                            // Survey/ with code Ab12 gives survey/Ab12.
                                            String codeUrl = campaignEntity.getMicrositeEmbedded().getQrUrl().toLowerCase() + pickupCode;
                                            return view.showOnlineSurveyActivity(codeUrl, pickupCode);
                                        }
                                    }
                                    // Reached when the pickup code or the QR URL is null; the
                                    // error ends this pass and the presenter's retry resubscribes
                                    // to clicks.
                                    throw new Exception("No pickup code created");
                        }).map(result -> {
                                    if(result.resultCode() == Activity.RESULT_OK) {
                                        return result.data().getStringExtra("full_code");
                                    } else {
                                        // Any other result code, such as a cancelled survey,
                                        // stores the temporary pickup code as the full code; the
                                        // pass still goes on to SurveyCompleteState and
                                        // setResultOK.
                                        return pickupCode;
                                    }
                        })
                        .flatMap(fullCode -> Observable.fromCallable(() -> {
                                    capturedCodeEntity.setFullCode(fullCode);
                                    model.updateCapturedCodeEntity(capturedCodeEntity);
                                    return capturedCodeEntity;
                                }).subscribeOn(Schedulers.io())
                        )
                        .map(o -> {
                            return new Partial.SurveyCompleteState();
                        })
                        .doOnNext(surveyComplete -> {
                            view.setResultOK();
                        })))
                        .subscribeOn(Schedulers.io()))
                );
    }
}
