/*
 * Opens the offline survey for pickup code PICKUP12 over questions seeded through GuestTestData,
 * and checks its two exits. A full submit finishes with RESULT_OK and the code as full_code, and
 * it stores one answer row keyed by that code. Backing out asks for confirmation first, then
 * finishes with RESULT_CANCELED and the plain code. open and row are shared with
 * GuestValidationTest.
 */
package com.prisavo.mobile.activity.guest.activity.offline;

import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.guest.GuestTestData;
import com.prisavo.mobile.activity.guest.activity.offline.dialog.OfflineSurveyCloseConfirmationDialog;
import com.prisavo.mobile.activity.guest.activity.offline.dialog.OfflineSurveyOptionSelectDialog;
import com.prisavo.mobile.databinding.ItemSurveySelectBinding;
import com.prisavo.mobile.databinding.ItemSurveySwitchBinding;
import com.prisavo.mobile.databinding.ItemSurveyTextBinding;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/**
 * The tall screen lets all six rows be laid out at once. findViewHolderForAdapterPosition returns
 * null for rows that are not laid out, so row() depends on this.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class OfflineSurveyActivityTest {

    /** The survey for pickup code PICKUP12, once its question rows are shown. */
    public static OfflineSurveyActivity open(int questions) {
        // The code extra is the key the answers are later stored under.
        OfflineSurveyActivity activity = Robolectric.buildActivity(OfflineSurveyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OfflineSurveyActivity.class).putExtra("code", "PICKUP12"))
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Every question, a header included, counts as one row here. open returns only after that
        // many row views exist.
        await(() -> list.getChildCount() == questions);
        return activity;
    }

    /**
     * The binding type is inferred from the caller's assignment; a row of another type fails with
     * ClassCastException.
     */
    static <T extends ViewDataBinding> T row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void theAnswersAreStoredUnderThePickupCode() {
        GuestTestData data = GuestTestData.seed(false, false, false, true, false, true, 3);
        // Orders 1 to 6 map to adapter positions 0 to 5, so the header sits at 0 and the select
        // row at 4.
        data.question(1, "survey_header", "About you", "A few questions", false);
        data.question(2, "text", "first_name", "First name", true);
        data.question(3, "email", "email", "E-mail", false);
        data.question(4, "phone", "phone", "Phone", false);
        data.question(5, "select", "size", "T-shirt size", true, "Small=s", "Medium=m");
        data.question(6, "checkbox", "opt_in", "Keep me posted", true);
        OfflineSurveyActivity activity = open(6);

        ItemSurveyTextBinding name = row(activity, 1);
        // Required questions get " *" appended to their label.
        assertEquals("First name *", name.titleTextView.getText().toString());
        name.editText.setText("Ann Lee");
        ((ItemSurveyTextBinding) row(activity, 2)).editText.setText("ann@example.com");
        ((ItemSurveyTextBinding) row(activity, 3)).editText.setText("5551234567");
        ((ItemSurveySwitchBinding) row(activity, 5)).switchView.setChecked(true);

        ((ItemSurveySelectBinding) row(activity, 4)).clickableArea.performClick();
        // The dialog is found under its class's toString, the tag it is shown with.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(OfflineSurveyOptionSelectDialog.class.toString()) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(OfflineSurveyOptionSelectDialog.class.toString());
        RecyclerView options = dialog.getDialog().findViewById(R.id.recyclerView);
        await(() -> options.getChildCount() == 2);
        // Position 1 is the second option, "Medium=m".
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.getDialog().findViewById(R.id.btnSubmit).performClick();
        // The row shows the option's name, while the answer below stores its value "m".
        await(() -> "Medium".equals(((ItemSurveySelectBinding) row(activity, 4)).editText.getText().toString()));

        activity.findViewById(R.id.btnSubmit).performClick();

        // Submit finishes at once, but the answer row is written later, which is why that check
        // waits.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("PICKUP12", shadowOf(activity).getResultIntent().getStringExtra("full_code"));
        await(() -> data.surveyAnswers().containsKey("PICKUP12"));
        Map<?, ?> attributes = new Gson().fromJson(data.surveyAnswers().get("PICKUP12"), Map.class);
        // Text answers are stored URL-encoded, so the space becomes "+" and "@" becomes "%40",
        // while the digits stay the same. The switch is stored as a boolean, and the header adds
        // no key.
        assertEquals("Ann+Lee", attributes.get("first_name"));
        assertEquals("ann%40example.com", attributes.get("email"));
        assertEquals("5551234567", attributes.get("phone"));
        assertEquals("m", attributes.get("size"));
        assertEquals(true, attributes.get("opt_in"));
    }

    @Test
    public void leavingAsksFirstAndThenClosesTheSurveyCancelled() {
        GuestTestData data = GuestTestData.seed(false, false, false, true, false, true, 3);
        data.question(1, "text", "first_name", "First name", true);
        OfflineSurveyActivity activity = open(1);

        // Back opens the confirmation dialog instead of finishing.
        activity.onBackPressed();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(OfflineSurveyCloseConfirmationDialog.class.toString()) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(OfflineSurveyCloseConfirmationDialog.class.toString());
        assertTrue(!activity.isFinishing());

        // In this dialog the cancel button is the one that leaves the survey.
        View leave = dialog.getDialog().findViewById(R.id.btnCancel);
        leave.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // The cancelled result carries the plain code extra, not full_code.
        assertEquals("PICKUP12", shadowOf(activity).getResultIntent().getStringExtra("code"));
    }
}
