/*
 * Opens the offline survey activity under Robolectric with three seeded questions. It then checks
 * the data-binding class behind each row of its RecyclerView and the texts those rows show. The
 * two known question types must get their header and subheader bindings with label and description
 * filled in, and the third type must get the unknown-question binding. The rows are read only
 * after the list has laid out all three children.
 */
package com.prisavo.mobile.databinding;

import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.guest.GuestTestData;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * Reads the text of the child at the given index of a row, which must be a TextView; index 0
     * holds the label and index 1 the description.
     */
    private static String text(ViewGroup row, int child) {
        return ((TextView) row.getChildAt(child)).getText().toString();
    }

    @Test
    public void surveyHeadingsShowTheirBoundTextsAndAnUnknownQuestionGetsAnEmptyRow() {
        GuestTestData data = GuestTestData.seed(false, false, false, true, false, true, 3);
        // Questions 1 and 2 use types that have their own heading layouts; question 3 uses a type
        // the survey list is expected to show as an unknown row.
        data.question(1, "survey_header", "About you", "A few questions", false);
        data.question(2, "informational_text", "Privacy", "Your answers stay with us", false);
        data.question(3, "video", "clip", "Send a clip", false);
        // The activity is started with a code extra and taken through its full lifecycle by setup.
        OfflineSurveyActivity activity = Robolectric.buildActivity(OfflineSurveyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OfflineSurveyActivity.class).putExtra("code", "PICKUP12"))
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter may fill the list after setup returns, so the test waits until three rows
        // exist before reading view holders.
        await(() -> list.getChildCount() == 3);

        ViewGroup header = (ViewGroup) list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(DataBindingUtil.getBinding(header) instanceof ItemSurveyHeaderBinding);
        assertEquals("About you", text(header, 0));
        assertEquals("A few questions", text(header, 1));
        ViewGroup info = (ViewGroup) list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(DataBindingUtil.getBinding(info) instanceof ItemSurveySubheaderBinding);
        assertEquals("Privacy", text(info, 0));
        assertEquals("Your answers stay with us", text(info, 1));
        // The unknown row's texts are not checked, only that its binding is the unknown-question
        // binding.
        assertTrue(DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(2).itemView) instanceof ItemSurveyUnknownBinding);
    }
}
