/*
 * Turns stored analytics ping entries into DTOs and posts each one to the monitoring endpoint.
 */
package com.prisavo.mobile.api.interactor.analytics;

import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.analytics.requests.AnalyticsPingRequest;
import com.prisavo.mobile.base.interactor.BaseInteractorImpl;
import com.prisavo.mobile.mappers.AnalyticsPingMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class AnalyticsInteractorImpl extends BaseInteractorImpl implements AnalyticsInteractor {

    public AnalyticsInteractorImpl(RestInterface restInterface) {
        super(restInterface);
    }

    @Override
    public ObservableTransformer<AnalyticsPingRequest, String> submitEntry() {
        // switchMap drops a pending send when a newer entry arrives. The inner fallback turns a
        // failed post into "-1" and keeps the stream alive. The outer fallback catches mapping
        // errors and emits "-1", but then the stream completes.
        return upstream -> upstream
                .map(AnalyticsPingRequest::getEntry)
                .map(AnalyticsPingMapper.INSTANCE::toAnalyticsDTO)
                .switchMap(analyticsDTO -> restInterface.sendAnalyticsEvent(analyticsDTO)
                        .onErrorResumeNext(Observable.just("-1")))
                .onErrorResumeNext(Observable.just("-1"));
    }
}
