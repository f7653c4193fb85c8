package com.prisavo.mobile.activity.upload.adapter.util;

import androidx.recyclerview.widget.DiffUtil;

import com.prisavo.mobile.service.sync.ProgressUploadQueueEntity;

import java.util.List;
import java.util.Objects;

/**
 * Uploads are the same item when their ids match. A changed status or progress is handed to
 * UploadsAdapter as the payload naming what to rebind.
 */
public class UploadsDiffUtil extends DiffUtil.Callback {
    public static final String PAYLOAD_STATUS = "PAYLOAD_STATUS";
    public static final String PAYLOAD_PROGRESS = "PAYLOAD_PROGRESS";

    private final List<ProgressUploadQueueEntity> oldList;
    private final List<ProgressUploadQueueEntity> newList;

    public UploadsDiffUtil(List<ProgressUploadQueueEntity> oldList, List<ProgressUploadQueueEntity> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return getChangePayload(oldItemPosition, newItemPosition) == null;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        ProgressUploadQueueEntity oldItem = oldList.get(oldItemPosition);
        ProgressUploadQueueEntity newItem = newList.get(newItemPosition);
        if (oldItem.getStatus() != newItem.getStatus()) {
            return PAYLOAD_STATUS;
        }
        if (!Objects.equals(oldItem.getProgress(), newItem.getProgress())) {
            return PAYLOAD_PROGRESS;
        }
        return null;
    }
}
