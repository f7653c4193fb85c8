package com.prisavo.mobile.activity.sessionReview.adapter.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.prisavo.mobile.database.entities.session.MediaPathEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;

import java.util.ArrayList;
import java.util.List;

/**
 * Media are the same item when their ids match, and unchanged when their files are.
 */
public class MediaDiffUtil extends DiffUtil.Callback {
    private final List<MediaWithPath> oldList;
    private final List<MediaWithPath> newList;

    public MediaDiffUtil(List<MediaWithPath> oldList, List<MediaWithPath> newList) {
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
        return oldList.get(oldItemPosition).getMediaEntity().getId() == newList.get(newItemPosition).getMediaEntity().getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return paths(oldList.get(oldItemPosition)).equals(paths(newList.get(newItemPosition)));
    }

    private static List<String> paths(MediaWithPath media) {
        List<String> paths = new ArrayList<>();
        if (media.getMediaPathEntities() != null) {
            for (MediaPathEntity path : media.getMediaPathEntities()) {
                paths.add(path.getMediaPath());
            }
        }
        return paths;
    }
}
