/*
 * Robolectric test of the photo-review option. A settings screen is kept open while the two-row
 * option list changes the setting, so one change is checked in three places: the stored session,
 * the live settings label and a reopened option screen. open() waits until the selected row's
 * check is visible and the other row's check is invisible.
 */
package com.prisavo.mobile.activity.settingsPhotoReview.mvp;

import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.settings.SettingsData;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoReviewOptionsActivityTest {

    /** Opens the screen and returns its list once the row at {@code selected} carries the check. */
    private static RecyclerView open(SettingsData data, int selected) throws InterruptedException {
        PhotoReviewOptionsActivity activity = Robolectric.buildActivity(PhotoReviewOptionsActivity.class,
                PhotoReviewOptionsActivity.create(data.app, "test")).setup().get();
        RecyclerView rec = activity.findViewById(R.id.rec_photo_reviews);
        // With two rows, 1 - selected is the other row: selected 0 expects row 0 visible and row 1
        // invisible.
        await(() -> rec.findViewHolderForAdapterPosition(1) != null
                && check(rec, selected) == View.VISIBLE && check(rec, 1 - selected) == View.INVISIBLE);
        return rec;
    }

    private static int check(RecyclerView rec, int position) {
        return rec.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.cell_photo_review_option_img_check).getVisibility();
    }

    @Test
    public void theChosenOptionIsStoredAndShownAgain() throws Exception {
        SettingsData data = new SettingsData();
        // The settings screen is built first and left open, so the test can watch its label update
        // while another screen changes the option.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.create(data.app, "test")).setup().get();
        TextView shown = settings.findViewById(R.id.activity_settings_option_review);
        // The seeded session starts with review off, shown as "Never".
        await(() -> "Never".contentEquals(shown.getText()));
        RecyclerView rec = open(data, 0);

        rec.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The flag is stored on the session, not the user, and the settings screen left open picks
        // up the change and shows "Always".
        await(() -> data.storedSession().isShowPhotoReview() && "Always".contentEquals(shown.getText()));

        RecyclerView again = open(data, 1);
        // Row 1 of the reopened list is both the checked row and the one labelled "Always".
        assertEquals("Always", ((TextView) again.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.cell_photo_review_option_txt_name)).getText().toString());
    }
}
