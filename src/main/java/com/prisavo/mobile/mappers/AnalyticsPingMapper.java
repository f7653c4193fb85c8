/*
 * Declares the mapping from a stored analytics ping to its DTO; INSTANCE is obtained once through
 * MapStruct's Mappers.getMapper lookup.
 */
package com.prisavo.mobile.mappers;

import com.prisavo.mobile.database.entities.analytics.AnalyticsPingEntity;
import com.prisavo.mobile.models.dto.AnalyticsDTO;

import org.mapstruct.factory.Mappers;

public interface AnalyticsPingMapper {
    public final static AnalyticsPingMapper INSTANCE = Mappers.getMapper(AnalyticsPingMapper.class);

    AnalyticsDTO toAnalyticsDTO(AnalyticsPingEntity analyticsPingEntity);
}
