/*
 * Sorts upload queue entries for display in SyncModel. Example: attempt counts 3 and 1 give -1, so
 * the entry with 3 comes first; equal counts with creation dates 200 and 900 give 1, placing the
 * 900 entry first; entries equal on both give 0.
 */
package com.prisavo.mobile.service.sync;

import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;

import java.util.Comparator;

public class UploadQueueComparator implements Comparator<UploadQueueEntity> {
    @Override
    public int compare(UploadQueueEntity o1, UploadQueueEntity o2) {
        // more attempts first, then newer creation date first

        if (o1.getAttemptCount() > o2.getAttemptCount()) {
            return -1;
        } else if (o1.getAttemptCount() < o2.getAttemptCount()) {
            return 1;
        } else {
            if (o1.getCreationDate() > o2.getCreationDate()) {
                return -1;
            } else if (o1.getCreationDate() < o2.getCreationDate()) {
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
