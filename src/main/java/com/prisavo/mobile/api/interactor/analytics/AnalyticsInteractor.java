/*
 * Declares the analytics operation as a stream transformer from ping requests to server replies.
 */
package com.prisavo.mobile.api.interactor.analytics;

import com.prisavo.mobile.api.interactor.analytics.requests.AnalyticsPingRequest;

import io.reactivex.ObservableTransformer;

public interface AnalyticsInteractor {
    ObservableTransformer<AnalyticsPingRequest, String> submitEntry();
}
