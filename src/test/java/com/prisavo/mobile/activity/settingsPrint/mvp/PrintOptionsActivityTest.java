/*
 * Robolectric test of the print options screen. Choosing the printing row stores WPS as enabled on
 * the user and reveals four address fields, and typing into those fields stores the joined
 * address. A second screen built afterwards must show the same state again.
 */
package com.prisavo.mobile.activity.settingsPrint.mvp;

import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.settings.SettingsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrintOptionsActivityTest {

    /**
     * One field for each of the four address parts, in the order they are joined.
     */
    private static final int[] FIELDS = {R.id.print_options_et_ip_0, R.id.print_options_et_ip_1,
            R.id.print_options_et_ip_2, R.id.print_options_et_ip_3};

    private static PrintOptionsActivity open(SettingsData data) throws InterruptedException {
        PrintOptionsActivity activity = Robolectric.buildActivity(PrintOptionsActivity.class,
                PrintOptionsActivity.create(data.app, "test")).setup().get();
        RecyclerView rec = activity.findViewById(R.id.rec_print_options);
        // Waits for row 1, the printing-on row clicked below, to be bound.
        await(() -> rec.findViewHolderForAdapterPosition(1) != null);
        return activity;
    }

    @Test
    public void printingOnAndTheWpsAddressAreStoredOnTheUserAndShownAgain() throws Exception {
        SettingsData data = new SettingsData();
        PrintOptionsActivity activity = open(data);
        View fields = activity.findViewById(R.id.print_options_textfields_container);
        // With printing off, the address fields are hidden.
        assertEquals(View.GONE, fields.getVisibility());

        ((RecyclerView) activity.findViewById(R.id.rec_print_options)).findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> data.storedUser().isWPSEnabled() && fields.getVisibility() == View.VISIBLE);
        String[] ip = {"127", "0", "0", "20"};
        for (int i = 0; i < 4; i++) {
            ((EditText) activity.findViewById(FIELDS[i])).setText(ip[i]);
        }
        // No save button is pressed, so storage follows the text typed into the fields.
        await(() -> "127.0.0.20".equals(data.storedUser().getWPSIP()));

        PrintOptionsActivity again = open(data);
        assertEquals(View.VISIBLE, again.findViewById(R.id.print_options_textfields_container).getVisibility());
        for (int i = 0; i < 4; i++) {
            // The reopened screen fills each field from the stored address, part by part.
            assertEquals(ip[i], ((EditText) again.findViewById(FIELDS[i])).getText().toString());
        }
    }
}
