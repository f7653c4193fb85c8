/*
 * Declares a batch insert of media entries and a delete of all entries for one queue id.
 */
package com.prisavo.mobile.database.dao;

import com.prisavo.mobile.database.entities.upload.UploadMediaEntity;

import java.util.List;

public interface UploadMediaDao {

    void insertUploadMedia(List<UploadMediaEntity> uploadMedias);

    void deleteUploadMediaByQueueId(long uploadQueueId);
}
