package com.prisavo.mobile.activity.sessionReview.adapter.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.prisavo.mobile.models.domain.guest.GuestItem;

import java.util.List;

/**
 * Guests are the same item when their kind and id match, and unchanged when their value is.
 */
public class GuestsDiffUtil extends DiffUtil.Callback {
    private final List<GuestItem> oldList;
    private final List<GuestItem> newList;

    public GuestsDiffUtil(List<GuestItem> oldList, List<GuestItem> newList) {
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
        GuestItem oldItem = oldList.get(oldItemPosition);
        GuestItem newItem = newList.get(newItemPosition);
        return oldItem.getListItemType() == newItem.getListItemType() && oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        String oldValue = oldList.get(oldItemPosition).getValue();
        return oldValue != null && oldValue.equals(newList.get(newItemPosition).getValue());
    }
}
