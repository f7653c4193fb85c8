/*
 * Builds the app-wide networking objects for Dagger, each as a singleton. Every request on the
 * main client passes through a header interceptor that adds a User-Agent and, when a token is
 * stored, a bearer Authorization header. The main Retrofit instance and its RestInterface sit on
 * top of that client. RemoveBgRestInterface gets its own client and Retrofit, with neither that
 * interceptor nor any converter factory.
 */
package com.prisavo.mobile.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.prisavo.mobile.R;
import com.prisavo.mobile.api.RemoveBgRestInterface;
import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.UserAgentCreator;
import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.base.network.transformer.PrisaVoUiSchedulersTransformer;
import com.prisavo.mobile.base.network.transformer.UiSchedulersTransformer;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.google.gson.Gson;

import dagger.Provides;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@dagger.Module
public class ServiceModule {

    @Provides
    @Singleton
    Interceptor provideInterceptor(SharedPreferenceRepository prisaVoPreferences, UserAgentCreator userAgentCreator) {
        // The lambda runs once per request, so the User-Agent and the token are read fresh each
        // time rather than fixed when the client is built.
        return chain -> {
            String userAgent = userAgentCreator.create();
            // header() replaces any User-Agent the caller already set instead of adding a second
            // one.
            Request.Builder requestBuilder = chain.request().newBuilder().header("User-Agent", userAgent);

            // A token saved after startup takes effect on the next request without rebuilding the
            // client. An empty token means no Authorization header is sent.
            String token = prisaVoPreferences.getLatestToken();
            if (!token.isEmpty()) {
                requestBuilder = requestBuilder.header("Authorization", "Bearer " + token);
            }

            return chain.proceed(requestBuilder.build());
        };
    }

    @Provides
    @Singleton
    UserAgentCreator provideUserAgentCreator(PrisaVoApplication app) {
        // The system services and version string are fetched once, because this provider is a
        // singleton, and handed to UserAgentCreator.
        ConnectivityManager connectivityManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager telephonyManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        String appVersionName = app.getString(R.string.app_version_name);

        return new UserAgentCreator(connectivityManager, telephonyManager, appVersionName);
    }

    @Provides
    @Singleton
    OkHttpClient provideHttpClient(Interceptor headersInterceptor) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Restricting the client to HTTP/1.1 stops it from negotiating HTTP/2 with the server.
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));

        // Application interceptors run in the order added, so logging sees the request before the
        // headers interceptor adds User-Agent and Authorization. Those two headers therefore do
        // not appear in the logged request.
        builder.addInterceptor(logging);
        builder.addInterceptor(headersInterceptor);

        // All three timeouts are two minutes, so a stalled request can hang for that long before
        // failing.
        builder.connectTimeout(2, TimeUnit.MINUTES);
        builder.readTimeout(2, TimeUnit.MINUTES);
        builder.writeTimeout(2, TimeUnit.MINUTES);

        return builder.build();
    }

    @Provides
    @Singleton
    RestInterface provideRestInterface(Retrofit retrofit) {
        return retrofit.create(RestInterface.class);
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(PrisaVoApplication app, Gson gson, OkHttpClient okHttpClient) {
        // Retrofit tries converter factories in order, so Scalars handles String and primitive
        // bodies as plain text before Gson gets them. The base URL resource must end in '/', or
        // build() throws.
        return new Retrofit.Builder()
                .baseUrl(app.getString(R.string.api_domain))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    UiSchedulersTransformer provideSchedulersTransformer() {
        return new PrisaVoUiSchedulersTransformer();
    }

    @Provides
    @Singleton
    RemoveBgRestInterface provideRemoveBgRestInterface(PrisaVoApplication app) {
        // The client built here omits the headers interceptor, so remove-bg calls carry no app
        // User-Agent or bearer token. It logs only request and response lines at BASIC level.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(logging);

        builder.connectTimeout(2, TimeUnit.MINUTES);
        builder.readTimeout(2, TimeUnit.MINUTES);
        builder.writeTimeout(2, TimeUnit.MINUTES);
        OkHttpClient okHttpClient = builder.build();

        // No converter factory is added, so this interface's methods are limited to Retrofit's
        // built-in body types, such as ResponseBody.
        return new Retrofit.Builder()
                .baseUrl(app.getString(R.string.remove_bg_api_url))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(RemoveBgRestInterface.class);
    }
}
