/*
 * Pages a RecyclerView one item at a time and publishes each computed snap target through
 * getSnapPosition().
 */
package com.prisavo.mobile.activity.mediaReview.app.activity.adapter.util;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class FzSnapHelper extends PagerSnapHelper{
    private PublishSubject<Integer> snapPositionSubject = PublishSubject.create();

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        // The target is published only when it is not beyond the last index; RecyclerView receives
        // it either way.
        if (targetSnapPosition <= layoutManager.getItemCount() -1) {
            snapPositionSubject.onNext(targetSnapPosition);
        }
        return targetSnapPosition;
    }

    public Observable<Integer> getSnapPosition() {
        return snapPositionSubject;
    }
}
