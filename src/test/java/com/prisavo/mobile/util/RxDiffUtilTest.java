/*
 * Checks that GuestActivity's guest list updates in place when a guest is stored while the list is
 * on screen. One email is stored before the activity opens and must appear as the only row. A
 * guest then typed through the external scanner path is expected as a new first row, above the
 * earlier one.
 */
package com.prisavo.mobile.util;

import static com.prisavo.mobile.AppRun.await;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.guest.GuestTestData;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
import com.prisavo.mobile.base.externalScanner.ExternalScannerActivityTest;
import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RxDiffUtilTest {

    /**
     * Gives null for any position without a bound view holder, so a list matches the expected rows
     * only once every item has been laid out.
     */
    private static List<String> rows(RecyclerView rec) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rec.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rec.findViewHolderForAdapterPosition(i);
            rows.add(holder == null ? null : ((TextView) holder.itemView).getText().toString());
        }
        return rows;
    }

    @Test
    public void aGuestStoredWhileTheGuestListIsShownIsAddedInItsPlace() {
        GuestTestData data = GuestTestData.seed(true, false, false, false, false, false, 0);
        CapturedEmailEntity email = new CapturedEmailEntity();
        email.setSessionId(data.sessionId);
        email.setEmail("first@example.com");
        email.setDateCreated(1);
        data.room.captureEmailDao().insertCaptureEmailEntity(email);
        GuestActivity activity = Robolectric.buildActivity(GuestActivity.class,
                GuestActivity.create(RuntimeEnvironment.getApplication(), "PrisaVoCaptureActivity")).setup().get();
        RecyclerView rec = activity.findViewById(R.id.rec_guests);
        // await retries until the rows match, because the list need not be filled when setup
        // returns.
        await(() -> rows(rec).equals(List.of("first@example.com")));

        // Stored through the app's own database; the newest guest comes first.
        ExternalScannerActivityTest.type(activity, 3, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_ENTER);
        // The typed code 7 is stored as a new guest and shown before the guest stored earlier.
        await(() -> rows(rec).equals(List.of("7", "first@example.com")));
    }
}
