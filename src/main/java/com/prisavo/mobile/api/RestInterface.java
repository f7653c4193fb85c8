/*
 * Maps device conversion, enrollment and switching, configuration fetch, survey answers, media
 * upload and monitoring events onto HTTP endpoints. Each call returns an RxJava Observable, so
 * requests start only on subscription.
 */
package com.prisavo.mobile.api;

import com.prisavo.mobile.models.dto.AnalyticsDTO;
import com.prisavo.mobile.models.dto.TokenDTO;
import com.prisavo.mobile.models.dto.TryConvertDTO;
import com.prisavo.mobile.models.dto.campaigns.ConfigDTO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * API definitions for PrisaVo REST APIs.
 */
public interface RestInterface {

    /**
     * A GET checks whether the device can be converted using the Authorization header alone; the
     * POST variants on the same path perform it.
     */
    @GET("/mobileapps/convert")
    Observable<TryConvertDTO> tryConvertDevice(@Header("Authorization") String authorization);

    /**
     * Hardware name, model and platform are sent as query parameters, and a TokenDTO comes back.
     */
    @POST("/mobileapps/convert")
    Observable<TokenDTO> convertDevice(@Header("Authorization") String authorization, @Query("hardwareName") String deviceName,
                               @Query("hardwareModel") String deviceModel, @Query("hardwarePlatform") String platform);

    /**
     * Same endpoint as convertDevice, but it authenticates with user and pass query parameters
     * instead of an Authorization header.
     */
    @POST("/mobileapps/convert")
    Observable<TokenDTO> convertDeviceFromOldCredentials(@Query("user") String username, @Query("pass") String password,
                                               @Query("hardwareName") String deviceName, @Query("hardwareModel") String deviceModel,
                                               @Query("hardwarePlatform") String platform);

    /**
     * Registers a device with an enrollment code, hardware details, nickname and contact,
     * returning a token.
     */
    @POST("/mobileapps/enroll")
    Observable<TokenDTO> enrollDevice(@Query("enroll") String enrollCode, @Query("hardwareName") String deviceName,
                              @Query("hardwareModel") String deviceModel, @Query("hardwarePlatform") String platform,
                              @Query("nickname") String nickname, @Query("contact") String contact);

    @POST("/mobileapps/switch")
    Observable<String> switchDevice(@Query("enroll") String enrollCode);

    /**
     * The version query selects which configuration the server returns; ConfigDTO carries the
     * campaigns.
     */
    @GET("/mobileapps/config")
    Observable<ConfigDTO> getCampaigns(@Query("version") int version);

    @POST("/mobileapps/surveys")
    Observable<String> sendSurveyAnswers(@Body List<Map<String, Object>> answers);

    /**
     * The scans value is marked encoded, so Retrofit sends it exactly as given; callers must
     * percent-encode it themselves.
     */
    @Multipart
    @POST("/mobileapps/upload")
    Observable<String> uploadMedia(@Query("campaign") long campaignId, @Query("emails") String emailString,
                                   @Query("mobiles") String mobileString, @Query("barcodes") String barcodeString,
                                    @Query(value = "scans", encoded = true) String scans, @Part("media") RequestBody result);

    @POST("/mobileapps/monitor")
    Observable<String> sendAnalyticsEvent(@Body AnalyticsDTO request);

}
