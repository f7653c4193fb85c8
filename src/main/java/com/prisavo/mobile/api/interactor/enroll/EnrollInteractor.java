/*
 * Declares RxJava transformers for enrollment: one turns enrollment requests into tokens, and the
 * other turns a switch code into the string the server returns.
 */
package com.prisavo.mobile.api.interactor.enroll;

import com.prisavo.mobile.api.interactor.enroll.requests.EnrollRequest;
import com.prisavo.mobile.api.interactor.enroll.requests.SwitchRequest;
import com.prisavo.mobile.models.dto.TokenDTO;

import io.reactivex.ObservableTransformer;

public interface EnrollInteractor {

    ObservableTransformer<EnrollRequest, TokenDTO> enrollDevice();
    ObservableTransformer<SwitchRequest, String> switchDevice();

}
