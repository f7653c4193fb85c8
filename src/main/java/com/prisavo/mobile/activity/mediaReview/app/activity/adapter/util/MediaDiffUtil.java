/*
 * Reuses the session review's media comparison unchanged for the media review list.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity.adapter.util;

import com.prisavo.mobile.database.relations.MediaWithPath;

import java.util.List;

/**
 * Same rule as the session review's media list.
 */
public class MediaDiffUtil extends com.prisavo.mobile.activity.sessionReview.adapter.utils.MediaDiffUtil {

    /**
     * Both lists are passed straight to the parent.
     */
    public MediaDiffUtil(List<MediaWithPath> oldList, List<MediaWithPath> newList) {
        super(oldList, newList);
    }
}
