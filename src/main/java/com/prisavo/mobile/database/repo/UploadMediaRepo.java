/*
 * Declares a batch insert of upload media rows and a delete of all rows tied to one upload queue
 * id.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.upload.UploadMediaEntity;

import java.util.List;

public interface UploadMediaRepo {

    void insertUploadMedia(List<UploadMediaEntity> uploadMediaEntityList);

    void deleteUploadMediaByQueueId(long uploadQueueId);

}
