/*
 * Declares the scan entity-to-CapturedScan conversion and holds one shared mapper instance.
 */
package com.prisavo.mobile.mappers;

import com.prisavo.mobile.database.entities.session.CapturedScanEntity;
import com.prisavo.mobile.models.domain.guest.CapturedScan;

import org.mapstruct.factory.Mappers;

public interface CapturedScanMapper
{
    /**
     * MapStruct's Mappers.getMapper locates the generated implementation class when the interface
     * is first initialised.
     */
    CapturedScanMapper INSTANCE = Mappers.getMapper( CapturedScanMapper.class );

    CapturedScan toCapturedScan( CapturedScanEntity capturedScanEntity );
}
