/*
 * Snaps like a pager and also publishes the target position picked for each fling, so subscribers
 * of getSnapPosition learn which page the list will settle on.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity.adapter.util;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class FzSnapHelper extends PagerSnapHelper {
    private PublishSubject<Integer> snapPositionSubject = PublishSubject.create();

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int snapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        // Positions beyond the last item index are not emitted. The value is returned unchanged in
        // either case.
        if(snapPosition <= layoutManager.getItemCount() - 1) {
            snapPositionSubject.onNext(snapPosition);
        }
        return snapPosition;
    }

    public Observable<Integer> getSnapPosition() {
        return snapPositionSubject;
    }
}
