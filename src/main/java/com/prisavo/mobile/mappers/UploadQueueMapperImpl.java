/*
 * Builds a fresh ProgressUploadQueueEntity from an upload queue entity by copying eleven
 * properties one to one; the source entity is only read through its getters, never changed.
 */
package com.prisavo.mobile.mappers;

import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.service.sync.ProgressUploadQueueEntity;

public class UploadQueueMapperImpl implements UploadQueueMapper
{
    @Override
    public ProgressUploadQueueEntity toProgressUploadQueue( UploadQueueEntity uploadQueueEntity )
    {
        // Returns null for a null entity instead of an empty result, so callers must handle null.
        if ( uploadQueueEntity == null )
        {
            return null;
        }

        ProgressUploadQueueEntity progressUploadQueueEntity = new ProgressUploadQueueEntity();

        // Every value, including status, type id and the attempt counters, is set exactly as read;
        // a new property on either class is not copied until a matching line is added here.
        progressUploadQueueEntity.setId( uploadQueueEntity.getId() );
        progressUploadQueueEntity.setSessionId( uploadQueueEntity.getSessionId() );
        progressUploadQueueEntity.setStatus( uploadQueueEntity.getStatus() );
        progressUploadQueueEntity.setCreationDate( uploadQueueEntity.getCreationDate() );
        progressUploadQueueEntity.setTypeId( uploadQueueEntity.getTypeId() );
        progressUploadQueueEntity.setName( uploadQueueEntity.getName() );
        progressUploadQueueEntity.setMediaPath( uploadQueueEntity.getMediaPath() );
        progressUploadQueueEntity.setDateUploaded( uploadQueueEntity.getDateUploaded() );
        progressUploadQueueEntity.setAttemptCount( uploadQueueEntity.getAttemptCount() );
        progressUploadQueueEntity.setDateOfLastAttempt( uploadQueueEntity.getDateOfLastAttempt() );
        progressUploadQueueEntity.setUuid( uploadQueueEntity.getUuid() );

        return progressUploadQueueEntity;
    }
}
