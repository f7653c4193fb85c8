package com.prisavo.mobile.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavo.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyDataBoundLayoutInflatesToItsBinding() {
        Object[][] layouts = {
                {R.layout.activity_offline_survey, ActivityOfflineSurveyBinding.class},
                {R.layout.cell_photo_review_option, CellPhotoReviewOptionBinding.class},
                {R.layout.dialog_close_confirmation, DialogCloseConfirmationBinding.class},
                {R.layout.dialog_option_select, DialogOptionSelectBinding.class},
                {R.layout.item_survey_header, ItemSurveyHeaderBinding.class},
                {R.layout.item_survey_option, ItemSurveyOptionBinding.class},
                {R.layout.item_survey_select, ItemSurveySelectBinding.class},
                {R.layout.item_survey_subheader, ItemSurveySubheaderBinding.class},
                {R.layout.item_survey_switch, ItemSurveySwitchBinding.class},
                {R.layout.item_survey_text, ItemSurveyTextBinding.class},
                {R.layout.item_survey_unknown, ItemSurveyUnknownBinding.class},
        };
        for (Object[] layout : layouts) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (int) layout[0], null, false);
            assertTrue(String.valueOf(layout[1]), ((Class<?>) layout[1]).isInstance(binding));
            assertTrue(binding == DataBindingUtil.getBinding(binding.getRoot()));
        }
    }

    @Test
    public void surveyHeaderShowsItsBoundTitle() {
        ItemSurveyHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_survey_header, null, false);
        binding.setTitle("Your details");
        binding.setSubtitle("All fields required");
        binding.executePendingBindings();
        TextView title = (TextView) ((android.view.ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals("Your details", title.getText().toString());
    }
}
