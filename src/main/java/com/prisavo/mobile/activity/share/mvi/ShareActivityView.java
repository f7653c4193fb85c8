/*
 * Renders share-screen states as actions on the activity: finishing it, opening media review and
 * then finishing, or showing a short toast for an error.
 */
package com.prisavo.mobile.activity.share.mvi;

import android.widget.Toast;

import com.prisavo.mobile.activity.share.ShareActivityContract;
import com.prisavo.mobile.activity.share.ShareActivityState;
import com.prisavo.mobile.base.view.BaseViewImpl;

public class ShareActivityView extends BaseViewImpl implements ShareActivityContract.View {

    private ShareActivity shareActivity;

    public ShareActivityView(ShareActivity shareActivity) {
        super(shareActivity);
        this.shareActivity = shareActivity;
        init();
    }

    /**
     * @param viewState New view state
     */
    @Override
    public void render(ShareActivityState viewState) {

        // The checks are independent, so a state with several flags set triggers each matching
        // action in this order.
        if (viewState.getFinish()) shareActivity.finish();

        if (viewState.getShowMediaReviewActivity()) {
            shareActivity.showMediaReviewActivity(viewState.getMediaReviewIndex());
            shareActivity.finish();
        }

        if (viewState.getShowError()) {
            showToast(viewState.getErrorMessage(), Toast.LENGTH_SHORT);
        }
    }
}
