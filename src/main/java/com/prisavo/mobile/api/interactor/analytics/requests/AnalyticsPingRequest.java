/*
 * Immutable holder that carries one analytics ping entity into the submit transformer.
 */
package com.prisavo.mobile.api.interactor.analytics.requests;

import com.prisavo.mobile.database.entities.analytics.AnalyticsPingEntity;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok generates equals, hashCode and toString from the single entry field.
 */
@EqualsAndHashCode @ToString
public final class AnalyticsPingRequest {
    private final AnalyticsPingEntity entry;

    public AnalyticsPingRequest(AnalyticsPingEntity entry) {
        this.entry = entry;
    }

    public AnalyticsPingEntity getEntry() {
        return entry;
    }
}
