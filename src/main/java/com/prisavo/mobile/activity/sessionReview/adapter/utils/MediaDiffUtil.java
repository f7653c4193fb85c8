/*
 * Compares media lists for a list diff, using each media entry's id and its list of file paths.
 */
package com.prisavo.mobile.activity.sessionReview.adapter.utils;

import com.prisavo.mobile.database.entities.session.MediaPathEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;
import com.prisavo.mobile.util.ListDiffCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Media are the same item when their ids match, and unchanged when their files are.
 */
public class MediaDiffUtil extends ListDiffCallback<MediaWithPath> {
    public MediaDiffUtil(List<MediaWithPath> oldList, List<MediaWithPath> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity rests on the media entity id alone.
        return oldList.get(oldItemPosition).getMediaEntity().getId() == newList.get(newItemPosition).getMediaEntity().getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // The path lists are compared in order, so the same files in a different order count as
        // changed content.
        return paths(oldList.get(oldItemPosition)).equals(paths(newList.get(newItemPosition)));
    }

    private static List<String> paths(MediaWithPath media) {
        List<String> paths = new ArrayList<>();
        // A null path list is read as empty, so null and an empty list compare equal.
        if (media.getMediaPathEntities() != null) {
            for (MediaPathEntity path : media.getMediaPathEntities()) {
                paths.add(path.getMediaPath());
            }
        }
        return paths;
    }
}
