/*
 * Resolves a layout resource id to a binding object in two steps. The id is first turned into a
 * local index from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP, and then the root view's tag is
 * checked before the binding class is constructed. getLayoutId runs the reverse lookup from a tag
 * to a resource id, and convertBrIdToString names bindable property ids. collectDependencies
 * returns the base-adapters mapper as the single dependency.
 */
package com.prisavo.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prisavo.mobile.databinding.ActivityOfflineSurveyBindingImpl;
import com.prisavo.mobile.databinding.CellPhotoReviewOptionBindingImpl;
import com.prisavo.mobile.databinding.DialogCloseConfirmationBindingImpl;
import com.prisavo.mobile.databinding.DialogOptionSelectBindingImpl;
import com.prisavo.mobile.databinding.ItemSurveyHeaderBindingImpl;
import com.prisavo.mobile.databinding.ItemSurveyOptionBindingImpl;
import com.prisavo.mobile.databinding.ItemSurveySelectBindingImpl;
import com.prisavo.mobile.databinding.ItemSurveySubheaderBindingImpl;
import com.prisavo.mobile.databinding.ItemSurveySwitchBindingImpl;
import com.prisavo.mobile.databinding.ItemSurveyTextBindingImpl;
import com.prisavo.mobile.databinding.ItemSurveyUnknownBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-bound layout to its binding class; the layout's root carries the tag
 * "layout/&lt;name&gt;_0" that is checked here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYOFFLINESURVEY = 1;
  private static final int LAYOUT_CELLPHOTOREVIEWOPTION = 2;
  private static final int LAYOUT_DIALOGCLOSECONFIRMATION = 3;
  private static final int LAYOUT_DIALOGOPTIONSELECT = 4;
  private static final int LAYOUT_ITEMSURVEYHEADER = 5;
  private static final int LAYOUT_ITEMSURVEYOPTION = 6;
  private static final int LAYOUT_ITEMSURVEYSELECT = 7;
  private static final int LAYOUT_ITEMSURVEYSUBHEADER = 8;
  private static final int LAYOUT_ITEMSURVEYSWITCH = 9;
  private static final int LAYOUT_ITEMSURVEYTEXT = 10;
  private static final int LAYOUT_ITEMSURVEYUNKNOWN = 11;

  /**
   * The capacity of 11 matches the eleven layouts, and the static block below fills the array
   * once, when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // A new layout must be added here, as a switch case in getDataBinder, and in
    // InnerLayoutIdLookup, or it is only partly resolvable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_survey, LAYOUT_ACTIVITYOFFLINESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_photo_review_option, LAYOUT_CELLPHOTOREVIEWOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_close_confirmation, LAYOUT_DIALOGCLOSECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_option_select, LAYOUT_DIALOGOPTIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_header, LAYOUT_ITEMSURVEYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_option, LAYOUT_ITEMSURVEYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_select, LAYOUT_ITEMSURVEYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_subheader, LAYOUT_ITEMSURVEYSUBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_switch, LAYOUT_ITEMSURVEYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_text, LAYOUT_ITEMSURVEYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_unknown, LAYOUT_ITEMSURVEYUNKNOWN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table gives 0, which skips the whole block and reaches the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these eleven.
      final Object tag = view.getTag();
      // A missing tag fails before any case is tried, with a plain RuntimeException rather than
      // IllegalArgumentException.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The lookup only stores values 1 to 11, so every positive index lands in a case, and no
      // default branch is reached. Each case accepts only the exact "_0" tag. For example, an
      // item_survey_text root tagged "layout/item_survey_text_0" yields ItemSurveyTextBindingImpl,
      // and any other non-null tag throws IllegalArgumentException naming the received tag.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYOFFLINESURVEY:
          if ("layout/activity_offline_survey_0".equals(tag)) {
            return new ActivityOfflineSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_survey is invalid. Received: " + tag);
        case LAYOUT_CELLPHOTOREVIEWOPTION:
          if ("layout/cell_photo_review_option_0".equals(tag)) {
            return new CellPhotoReviewOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_photo_review_option is invalid. Received: " + tag);
        case LAYOUT_DIALOGCLOSECONFIRMATION:
          if ("layout/dialog_close_confirmation_0".equals(tag)) {
            return new DialogCloseConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_close_confirmation is invalid. Received: " + tag);
        case LAYOUT_DIALOGOPTIONSELECT:
          if ("layout/dialog_option_select_0".equals(tag)) {
            return new DialogOptionSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_option_select is invalid. Received: " + tag);
        case LAYOUT_ITEMSURVEYHEADER:
          if ("layout/item_survey_header_0".equals(tag)) {
            return new ItemSurveyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_header is invalid. Received: " + tag);
        case LAYOUT_ITEMSURVEYOPTION:
          if ("layout/item_survey_option_0".equals(tag)) {
            return new ItemSurveyOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_option is invalid. Received: " + tag);
        case LAYOUT_ITEMSURVEYSELECT:
          if ("layout/item_survey_select_0".equals(tag)) {
            return new ItemSurveySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_select is invalid. Received: " + tag);
        case LAYOUT_ITEMSURVEYSUBHEADER:
          if ("layout/item_survey_subheader_0".equals(tag)) {
            return new ItemSurveySubheaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_subheader is invalid. Received: " + tag);
        case LAYOUT_ITEMSURVEYSWITCH:
          if ("layout/item_survey_switch_0".equals(tag)) {
            return new ItemSurveySwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_switch is invalid. Received: " + tag);
        case LAYOUT_ITEMSURVEYTEXT:
          if ("layout/item_survey_text_0".equals(tag)) {
            return new ItemSurveyTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_text is invalid. Received: " + tag);
        case LAYOUT_ITEMSURVEYUNKNOWN:
          if ("layout/item_survey_unknown_0".equals(tag)) {
            return new ItemSurveyUnknownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_unknown is invalid. Received: " + tag);
      }
    }
    // This is reached only for layout ids this mapper does not own.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root overload returns null for every layout id, so none of these layouts is served
    // through it.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null here, and it is turned into 0 rather than unboxed. For example,
    // "layout/item_survey_header_0" gives R.layout.item_survey_header.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5. For example, 4 gives "subtitle".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for its single entry, the base-adapters library mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this class and its table are initialised only on first access to sKeys. Id
   * 0 is "_all" and ids 1 to 5 are the property names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "error");
      sKeys.put(2, "isOn");
      sKeys.put(3, "isSelected");
      sKeys.put(4, "subtitle");
      sKeys.put(5, "title");
    }
  }

  /**
   * This table is the reverse of the tag checks in getDataBinder, keyed by the same eleven
   * "layout/<name>_0" strings, and it must stay in step with them.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_offline_survey_0", R.layout.activity_offline_survey);
      sKeys.put("layout/cell_photo_review_option_0", R.layout.cell_photo_review_option);
      sKeys.put("layout/dialog_close_confirmation_0", R.layout.dialog_close_confirmation);
      sKeys.put("layout/dialog_option_select_0", R.layout.dialog_option_select);
      sKeys.put("layout/item_survey_header_0", R.layout.item_survey_header);
      sKeys.put("layout/item_survey_option_0", R.layout.item_survey_option);
      sKeys.put("layout/item_survey_select_0", R.layout.item_survey_select);
      sKeys.put("layout/item_survey_subheader_0", R.layout.item_survey_subheader);
      sKeys.put("layout/item_survey_switch_0", R.layout.item_survey_switch);
      sKeys.put("layout/item_survey_text_0", R.layout.item_survey_text);
      sKeys.put("layout/item_survey_unknown_0", R.layout.item_survey_unknown);
    }
  }
}
