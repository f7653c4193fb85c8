/*
 * Converts a device into a token-issuing client from user credentials, using the REST interface.
 * convertDevice builds an HTTP Basic header from each request and calls tryConvertDevice with it.
 * It then reuses a token stored under the id that call returns, or calls the conversion endpoint
 * when none is stored. convertDeviceFromOldCredentials sends username and password as plain
 * arguments instead. Both chains subscribe on the io scheduler and pass through apiErrorHandling,
 * which maps HTTP 400 and 401 failures to SignInFailedException and re-emits every other error
 * unchanged.
 */
package com.prisavo.mobile.api.interactor.convert;

import android.content.res.Resources;
import android.os.Build;
import android.util.Base64;

import com.prisavo.mobile.R;
import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.convert.requests.ConvertRequest;
import com.prisavo.mobile.base.interactor.BaseInteractorImpl;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.models.dto.ErrorWrapperDTO;
import com.prisavo.mobile.models.dto.TokenDTO;
import com.prisavo.mobile.models.dto.TryConvertDTO;
import com.prisavo.mobile.models.exception.SignInFailedException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

public class ConvertInteractorImpl extends BaseInteractorImpl implements ConvertInteractor {

    /**
     * Used only to obtain the converter that parses 400 error bodies into ErrorWrapperDTO.
     */
    private final Retrofit retrofit;
    /**
     * Supplies the localized message used when the server answers 401.
     */
    private final Resources resources;

    public ConvertInteractorImpl(RestInterface restInterface, Retrofit retrofit, Resources resources) {
        super(restInterface);
        this.retrofit = retrofit;
        this.resources = resources;
    }

    @Override
    public ObservableTransformer<ConvertRequest, TokenDTO> convertDevice(SharedPreferenceRepository sharedPreferenceRepository) {
        // flatMap turns each request into its header. switchMap then drops any server exchange
        // still running for an earlier header once a newer one arrives, so only the latest
        // credentials yield a token. subscribeOn sits inside apiErrorHandling, so errors from
        // every step of the chain are mapped.
        return observable ->
                apiErrorHandling(observable
                        .flatMap(ConvertInteractorImpl::basicAuthHeader)
                        .switchMap((basicAuth) -> restInterface
                                .tryConvertDevice(basicAuth)
                                .switchMap((TryConvertDTO tryConvertDTO) -> sharedPreferenceRepository.getTokenForAccount(tryConvertDTO.getId())
                                        .toObservable()
                                        .flatMap((existingToken) -> {
                                            // An empty stored token means nothing is saved for
                                            // this id, so the server converts the device;
                                            // otherwise the stored value is wrapped in a TokenDTO
                                            // and no second request is made.
                                            if(existingToken.isEmpty()) {
                                                // basicAuth is captured from the outer lambda, so
                                                // the same header authenticates both
                                                // tryConvertDevice and this call; the device's build
                                                // user and model are sent with the literal
                                                // "android".
                                                return restInterface.convertDevice(basicAuth, Build.USER, Build.MODEL, "android");
                                            } else {
                                                TokenDTO tokenDTO = new TokenDTO();
                                                tokenDTO.setToken(existingToken);

                                                return Observable.just(tokenDTO);
                                            }
                                        }))
                        )
                        .subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<ConvertRequest, TokenDTO> convertDeviceFromOldCredentials() {
        // Unlike convertDevice, this uses flatMap, so overlapping requests all run to completion,
        // and the credentials go out as separate arguments rather than in a header.
        return observable ->
                    apiErrorHandling(
                        observable
                                .flatMap((convertRequest) -> restInterface
                                        .convertDeviceFromOldCredentials(convertRequest.getUsername(), convertRequest.getPassword(),
                                                Build.USER, Build.MODEL, "android"))
                                .subscribeOn(Schedulers.io()));
    }

    /**
     * Runs on the error path only; a successful emission passes through untouched.
     */
    private <T> Observable<T> apiErrorHandling(Observable<T> observable) {
        return observable.onErrorResumeNext((throwable) -> {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;

                if(httpException.code() == 400) {
                    // Retrofit's configured converter parses the error body the same way
                    // successful bodies are parsed; the empty annotation array adds no converter
                    // hints.
                    Converter<ResponseBody, ErrorWrapperDTO> errorConverter =
                            retrofit.responseBodyConverter(ErrorWrapperDTO.class, new Annotation[0]);

                    // A 400 without a response or error body is not mapped and falls through to
                    // re-emit the original HttpException.
                    if(httpException.response() != null && httpException.response().errorBody() != null) {
                        ErrorWrapperDTO errorWrapperDTO = errorConverter.convert(httpException.response().errorBody());
                        return Observable.error(new SignInFailedException(errorWrapperDTO.getError().getMessage()));
                    }
                } else if(httpException.code() == 401) {
                    // A 401 carries no server message here; the user sees the localized
                    // not-recognized string.
                    return Observable.error(new SignInFailedException(resources.getString(R.string.email_or_pass_not_recognized)));
                }
            }

            // Non-HTTP errors and status codes other than 400 and 401 reach the subscriber
            // unchanged.
            return Observable.error(throwable);
        });
    }

    /**
     * Builds an HTTP Basic Authorization value: username and password joined by a colon, encoded
     * as UTF-8, then Base64. For example, user "a" and password "b" give "a:b" and the header
     * "Basic YTpi". A null field is formatted as the text null.
     */
    private static Observable<String> basicAuthHeader(ConvertRequest signInRequest) {
        String combinedCreds = String.format("%s:%s", signInRequest.getUsername(), signInRequest.getPassword());
        byte[] data;
        try {
            data = combinedCreds.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8; this branch exists to satisfy the checked
            // exception, turning it into a stream error.
            return Observable.error(e);
        }

        // NO_WRAP keeps the encoded value on one line with no trailing newline, which a header
        // value must not contain.
        final String base64 = Base64.encodeToString(data, Base64.NO_WRAP);
        return Observable.just("Basic " + base64);
    }

}
