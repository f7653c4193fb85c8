/*
 * Orders upload queue entries with paths by fewest attempts first and, among equal attempt counts,
 * by oldest creation date first; entries equal on both compare as 0. Example: attempt counts 0 and
 * 2 give -1, so the untried entry sorts first; equal counts with creation dates 500 and 300 give
 * 1, so the entry dated 300 comes first. This is the reverse of UploadQueueComparator's order.
 */
package com.prisavo.mobile.service.sync;

import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.database.relations.UploadQueueEntityWithPath;

import java.util.Comparator;

public class SyncComparator implements Comparator<UploadQueueEntityWithPath> {
    @Override
    public int compare(UploadQueueEntityWithPath o1, UploadQueueEntityWithPath o2) {
        UploadQueueEntity uploadQueueEntity1 = o1.getUploadQueueEntity();
        UploadQueueEntity uploadQueueEntity2 = o2.getUploadQueueEntity();

        if (uploadQueueEntity1.getAttemptCount() < uploadQueueEntity2.getAttemptCount()) {
            return -1;
        } else if (uploadQueueEntity1.getAttemptCount() > uploadQueueEntity2.getAttemptCount()) {
            return 1;
        } else {
            if (uploadQueueEntity1.getCreationDate() < uploadQueueEntity2.getCreationDate()) {
                return -1;
            } else if (uploadQueueEntity1.getCreationDate() > uploadQueueEntity2.getCreationDate()) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        return false;
    }
}
