/*
 * Shows a survey question's options as a list where at most one row is marked selected, tracked by
 * the option's name rather than its position or id. Clicking a row stores its name and rebinds
 * every row, so the new choice is highlighted and the old one cleared. Callers read the choice
 * back through getSelectedItemName and getItems.
 */
package com.prisavo.mobile.activity.guest.activity.offline.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyModel;
import com.prisavo.mobile.adapter.RecyclerViewHolder;
import com.prisavo.mobile.database.entities.app.SurveyQuestionOptionEntity;
import com.prisavo.mobile.databinding.ItemSurveyOptionBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OptionsAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    private OfflineSurveyModel model;
    private List<SurveyQuestionOptionEntity> items = new ArrayList<>();

    /**
     * null means nothing is selected; it is compared with Objects.equals, so a null-safe match
     * decides which row shows as selected.
     */
    private String selectedItemName;

    public OptionsAdapter(OfflineSurveyModel model) {
        this.model = model;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws all rows.
     */
    public void setData(List<SurveyQuestionOptionEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSurveyOptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_survey_option, parent, false);
        return new RecyclerViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        SurveyQuestionOptionEntity option = items.get(position);
        ItemSurveyOptionBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setTitle(option.getName());
        binding.setIsSelected(Objects.equals(selectedItemName, option.getName()));
        // The name is read at click time from the current list at the bound position.
        binding.getRoot().setOnClickListener(view -> setSelectedItemName(items.get(position).getName()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    /**
     * A full rebind is what clears the highlight on the previously selected row.
     */
    public void setSelectedItemName(String selectedItemName) {
        this.selectedItemName = selectedItemName;
        notifyDataSetChanged();
    }

    public List<SurveyQuestionOptionEntity> getItems() {
        return items;
    }

    public String getSelectedItemName() {
        return selectedItemName;
    }
}
