/*
 * Declares two RxJava transformers that turn a stream of ConvertRequest credentials into a stream
 * of TokenDTO results.
 */
package com.prisavo.mobile.api.interactor.convert;

import com.prisavo.mobile.api.interactor.convert.requests.ConvertRequest;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.models.dto.TokenDTO;

import io.reactivex.ObservableTransformer;

public interface ConvertInteractor {

    /**
     * The repository is used to look up a token already stored for the id the server reports.
     */
    ObservableTransformer<ConvertRequest, TokenDTO> convertDevice(SharedPreferenceRepository sharedPreferenceRepository);
    ObservableTransformer<ConvertRequest, TokenDTO> convertDeviceFromOldCredentials();

}
