/*
 * Implements CapturedScanMapper by building a new CapturedScan from the entity's id, session id,
 * scan and creation date.
 */
package com.prisavo.mobile.mappers;

import com.prisavo.mobile.database.entities.session.CapturedScanEntity;
import com.prisavo.mobile.models.domain.guest.CapturedScan;

public class CapturedScanMapperImpl implements CapturedScanMapper
{
    @Override
    public CapturedScan toCapturedScan( CapturedScanEntity capturedScanEntity )
    {
        // Null in gives null out, and no empty object is produced.
        if ( capturedScanEntity == null )
        {
            return null;
        }

        CapturedScan capturedScan = new CapturedScan();

        // Values pass through unchanged; nothing here validates or converts them.
        capturedScan.setId( capturedScanEntity.getId() );
        capturedScan.setSessionId( capturedScanEntity.getSessionId() );
        capturedScan.setScan( capturedScanEntity.getScan() );
        capturedScan.setDateCreated( capturedScanEntity.getDateCreated() );

        return capturedScan;
    }
}
