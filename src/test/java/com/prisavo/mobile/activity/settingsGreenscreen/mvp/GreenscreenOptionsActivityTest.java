/*
 * Robolectric test of the background-removal setting: a two-row list whose checked row reflects
 * the stored user flag. open() builds the screen and waits until the expected row's check is
 * visible and the other's is invisible. Reopening after a change is itself the proof that the
 * choice was saved.
 */
package com.prisavo.mobile.activity.settingsGreenscreen.mvp;

import static com.prisavo.mobile.AppRun.await;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.settings.SettingsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GreenscreenOptionsActivityTest {

    /** Opens the screen and returns its list once the row at {@code checked} carries the check. */
    private static RecyclerView open(SettingsData data, int checked) throws InterruptedException {
        GreenscreenOptionsActivity activity = Robolectric.buildActivity(GreenscreenOptionsActivity.class,
                GreenscreenOptionsActivity.create(data.app, "test")).setup().get();
        RecyclerView rec = activity.findViewById(R.id.rec_remove_bg);
        // With two rows, 1 - checked names the other row, so checked 1 tests row 0 and checked 0
        // tests row 1.
        await(() -> rec.findViewHolderForAdapterPosition(1) != null
                && check(rec, checked) == View.VISIBLE && check(rec, 1 - checked) == View.INVISIBLE);
        return rec;
    }

    private static int check(RecyclerView rec, int position) {
        return rec.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.cell_photo_review_option_img_check).getVisibility();
    }

    @Test
    public void backgroundRemovalIsStoredOnTheUserAndShownAgain() throws Exception {
        SettingsData data = new SettingsData();
        // For the seeded user the check starts on row 1; clicking row 0 turns removal on.
        RecyclerView rec = open(data, 1);

        rec.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> data.storedUser().isRemoveBgEnabled());

        // A fresh screen must show row 0 checked, which holds only if the flag was read back from
        // storage.
        open(data, 0);
    }
}
