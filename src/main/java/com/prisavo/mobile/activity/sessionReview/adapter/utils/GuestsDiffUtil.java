/*
 * Compares old and new guest lists row by row for a list diff.
 */
package com.prisavo.mobile.activity.sessionReview.adapter.utils;

import com.prisavo.mobile.models.domain.guest.GuestItem;
import com.prisavo.mobile.util.ListDiffCallback;

import java.util.List;

/**
 * Guests are the same item when their kind and id match, and unchanged when their value is.
 */
public class GuestsDiffUtil extends ListDiffCallback<GuestItem> {
    public GuestsDiffUtil(List<GuestItem> oldList, List<GuestItem> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        GuestItem oldItem = oldList.get(oldItemPosition);
        GuestItem newItem = newList.get(newItemPosition);
        // Both the list item type and the id must match; equal ids of different types count as
        // different items.
        return oldItem.getListItemType() == newItem.getListItemType() && oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        String oldValue = oldList.get(oldItemPosition).getValue();
        // A null old value never matches, so a row whose value was null and stays null is still
        // rebound. For example, old null and new null gives false.
        return oldValue != null && oldValue.equals(newList.get(newItemPosition).getValue());
    }
}
