/*
 * Declares how an upload queue entity becomes the sync package's ProgressUploadQueueEntity, and
 * holds a shared MapStruct-created instance.
 */
package com.prisavo.mobile.mappers;

import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.service.sync.ProgressUploadQueueEntity;

import org.mapstruct.factory.Mappers;

public interface UploadQueueMapper
{
    UploadQueueMapper INSTANCE = Mappers.getMapper( UploadQueueMapper.class );

    ProgressUploadQueueEntity toProgressUploadQueue( UploadQueueEntity uploadQueueEntity );
}
