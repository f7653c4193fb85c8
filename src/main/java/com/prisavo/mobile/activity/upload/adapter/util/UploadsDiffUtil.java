/*
 * DiffUtil callback for the upload list that derives content equality from the change payload, so
 * areContentsTheSame and getChangePayload cannot disagree.
 */
package com.prisavo.mobile.activity.upload.adapter.util;

import com.prisavo.mobile.service.sync.ProgressUploadQueueEntity;
import com.prisavo.mobile.util.ListDiffCallback;

import java.util.List;
import java.util.Objects;

/**
 * Uploads are the same item when their ids match. A changed status or progress gives the payload
 * that UploadsAdapter's partial rebind reads.
 */
public class UploadsDiffUtil extends ListDiffCallback<ProgressUploadQueueEntity> {
    private static final String PAYLOAD_STATUS = "PAYLOAD_STATUS";
    private static final String PAYLOAD_PROGRESS = "PAYLOAD_PROGRESS";

    public UploadsDiffUtil(List<ProgressUploadQueueEntity> oldList, List<ProgressUploadQueueEntity> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Contents count as unchanged exactly when no payload is produced.
        return getChangePayload(oldItemPosition, newItemPosition) == null;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        ProgressUploadQueueEntity oldItem = oldList.get(oldItemPosition);
        ProgressUploadQueueEntity newItem = newList.get(newItemPosition);
        // Status is checked first, so an upload whose status and progress both changed reports
        // only PAYLOAD_STATUS.
        if (oldItem.getStatus() != newItem.getStatus()) {
            return PAYLOAD_STATUS;
        }
        // Objects.equals lets progress be null: two nulls match, and null against a value counts
        // as a change.
        if (!Objects.equals(oldItem.getProgress(), newItem.getProgress())) {
            return PAYLOAD_PROGRESS;
        }
        // Null means neither checked field differs, so the row is left as it is.
        return null;
    }
}
