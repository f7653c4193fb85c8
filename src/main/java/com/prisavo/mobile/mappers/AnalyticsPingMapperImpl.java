/*
 * Copies a stored analytics ping into an AnalyticsDTO and splits its flat columns into three
 * shapes. These are top-level fields, a nested DSLR settings object built from the dslr-prefixed
 * getters, and a nested Keen object holding only the creation date as text. toAnalyticsDTO builds
 * the outer DTO and calls the two protected helpers for the nested parts.
 */
package com.prisavo.mobile.mappers;

import com.prisavo.mobile.database.entities.analytics.AnalyticsPingEntity;
import com.prisavo.mobile.models.dto.AnalyticsDSLRData;
import com.prisavo.mobile.models.dto.AnalyticsDTO;
import com.prisavo.mobile.models.dto.AnalyticsKeenDTO;

public class AnalyticsPingMapperImpl implements AnalyticsPingMapper {

    @Override
    public AnalyticsDTO toAnalyticsDTO(AnalyticsPingEntity analyticsPingEntity) {
        // A null entity gives a null DTO, so callers must handle a null result.
        if ( analyticsPingEntity == null ) {
            return null;
        }

        AnalyticsDTO analyticsDTO = new AnalyticsDTO();

        // The helpers repeat the null check, but the entity is already known to be non-null here,
        // so both nested objects are always present.
        analyticsDTO.setDslr( analyticsPingEntityToAnalyticsDSLRData( analyticsPingEntity ) );
        analyticsDTO.setKeenDTO( analyticsPingEntityToAnalyticsKeenDTO( analyticsPingEntity ) );
        // String.valueOf turns the ids into text; for example, an id of 42 becomes "42".
        analyticsDTO.setCampaignID( String.valueOf( analyticsPingEntity.getCampaignId() ) );
        analyticsDTO.setUserEmail( String.valueOf( analyticsPingEntity.getUserId() ) );
        analyticsDTO.setRunID( analyticsPingEntity.getRunId() );
        analyticsDTO.setDeviceSerial( analyticsPingEntity.getDeviceSerial() );
        analyticsDTO.setHardware( analyticsPingEntity.getHardware() );
        analyticsDTO.setApp( analyticsPingEntity.getApp() );
        analyticsDTO.setBatteryLevel( analyticsPingEntity.getBatteryLevel() );
        analyticsDTO.setBatteryState( analyticsPingEntity.getBatteryState() );
        analyticsDTO.setNetworkStatus( analyticsPingEntity.getNetworkStatus() );
        analyticsDTO.setUploadBandwidth( analyticsPingEntity.getUploadBandwidth() );
        analyticsDTO.setPrinterName( analyticsPingEntity.getPrinterName() );
        analyticsDTO.setMediaInQueue( analyticsPingEntity.getMediaInQueue() );
        analyticsDTO.setFailedMediaInQueue( analyticsPingEntity.getFailedMediaInQueue() );
        analyticsDTO.setPrintCount( analyticsPingEntity.getPrintCount() );
        analyticsDTO.setFailedPrintCount( analyticsPingEntity.getFailedPrintCount() );
        analyticsDTO.setStartingEvent( analyticsPingEntity.isStartingEvent() );

        return analyticsDTO;
    }

    /**
     * The dslr-prefixed entity columns become fields of one nested settings object, and the names
     * match one to one once the prefix is removed.
     */
    protected AnalyticsDSLRData analyticsPingEntityToAnalyticsDSLRData(AnalyticsPingEntity analyticsPingEntity) {
        if ( analyticsPingEntity == null ) {
            return null;
        }

        AnalyticsDSLRData analyticsDSLRData = new AnalyticsDSLRData();

        analyticsDSLRData.setAutoFocusMeteringMode( analyticsPingEntity.getDslrAutoFocusMeteringMode() );
        analyticsDSLRData.setAperturePriority( analyticsPingEntity.getDslrAperturePriority() );
        analyticsDSLRData.setShutterSpeed( analyticsPingEntity.getDslrShutterSpeed() );
        analyticsDSLRData.setColorTemperature( analyticsPingEntity.getDslrColorTemperature() );
        analyticsDSLRData.setExposureCompensation( analyticsPingEntity.getDslrExposureCompensation() );
        analyticsDSLRData.setWhiteBalance( analyticsPingEntity.getDslrWhiteBalance() );
        analyticsDSLRData.setSettingFocusPoint( analyticsPingEntity.getDslrSettingFocusPoint() );
        analyticsDSLRData.setIsoSensivity( analyticsPingEntity.getDslrIsoSensivity() );
        analyticsDSLRData.setSettingFocusRectangle( analyticsPingEntity.getDslrSettingFocusRectangle() );

        return analyticsDSLRData;
    }

    protected AnalyticsKeenDTO analyticsPingEntityToAnalyticsKeenDTO(AnalyticsPingEntity analyticsPingEntity) {
        if ( analyticsPingEntity == null ) {
            return null;
        }

        AnalyticsKeenDTO analyticsKeenDTO = new AnalyticsKeenDTO();

        // The creation date is sent as text, in whatever form the string conversion of its type
        // produces.
        analyticsKeenDTO.setTimestamp( String.valueOf( analyticsPingEntity.getDateCreated() ) );

        return analyticsKeenDTO;
    }
}
