/*
 * Implements enrollment by forwarding each request's fields to the REST interface, with
 * subscription moved to the io scheduler. Both transformers use switchMap, so a new request
 * disposes the call still running for the previous one. No error mapping is applied, so server
 * failures reach the subscriber as they arrive.
 */
package com.prisavo.mobile.api.interactor.enroll;

import android.os.Build;

import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.enroll.requests.EnrollRequest;
import com.prisavo.mobile.api.interactor.enroll.requests.SwitchRequest;
import com.prisavo.mobile.base.interactor.BaseInteractorImpl;
import com.prisavo.mobile.models.dto.TokenDTO;

import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

public class EnrollInteractorImpl extends BaseInteractorImpl implements EnrollInteractor {

    public EnrollInteractorImpl(RestInterface restInterface) {
        super(restInterface);
    }

    @Override
    public ObservableTransformer<EnrollRequest, TokenDTO> enrollDevice() {
        // The device's build user and model and the literal "android" are sent between the code
        // and the request's nickname and contact.
        return observable -> observable
                .switchMap((request) ->
                        restInterface.enrollDevice(request.getCode(), Build.USER, Build.MODEL,
                                "android", request.getNickname(), request.getContact())
                        )
                .subscribeOn(Schedulers.io());
    }

    @Override
    public ObservableTransformer<SwitchRequest, String> switchDevice() {
        return observable -> observable
                .switchMap((request) ->
                        restInterface.switchDevice(request.getCode())
                )
                .subscribeOn(Schedulers.io());
    }
}
