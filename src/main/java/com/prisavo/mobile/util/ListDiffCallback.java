package com.prisavo.mobile.util;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Diff callback over an old and a new list; subclasses tell when two items are the same one and
 * when it is unchanged.
 */
public abstract class ListDiffCallback<T> extends DiffUtil.Callback {
    /**
     * Kept by reference, not copied, so neither list may change while a diff is being calculated.
     */
    protected final List<T> oldList;
    protected final List<T> newList;

    protected ListDiffCallback(List<T> oldList, List<T> newList) {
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
}
