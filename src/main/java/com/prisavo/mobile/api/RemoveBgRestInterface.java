/*
 * Declares a Retrofit multipart call that posts one image with size and format fields and returns
 * the raw HTTP response.
 */
package com.prisavo.mobile.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RemoveBgRestInterface {
    /**
     * The quoted part name adds a filename into the Content-Disposition header, so the image part
     * is sent as file.jpg.
     */
    @Multipart
    @POST("/v1.0/removebg")
    Observable<Response<ResponseBody>> removeBg(@Header("X-Api-Key") String apiKey,
                                        @Part("image_file\"; filename = \"file.jpg\" ") RequestBody file,
                                        @Part("size") RequestBody size,
                                        @Part("format") RequestBody format);

}
