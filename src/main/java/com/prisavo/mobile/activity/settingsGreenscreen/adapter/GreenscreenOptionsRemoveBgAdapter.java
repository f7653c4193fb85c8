/*
 * Shows a two-row enabled/disabled list for the remove-background option and reports taps. Row 0
 * stands for true and row 1 for false; the row equal to currentSelection gets a visible check,
 * white text and a dark blue background, and the other gets a hidden check, dark blue text and a
 * light blue background. A tap stores the new value, emits it on onItemSelected and rebinds both
 * rows, while setCurrentSelection changes the value without emitting.
 */
package com.prisavo.mobile.activity.settingsGreenscreen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.adapter.RecyclerViewHolder;
import com.prisavo.mobile.databinding.CellPhotoReviewOptionBinding;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class GreenscreenOptionsRemoveBgAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * A PublishSubject does not replay, so only subscribers present at tap time receive the value.
     */
    private PublishSubject<Boolean> itemSelected = PublishSubject.create();
    private Context context;
    /**
     * Starts as false, so the disabled row shows the check until setCurrentSelection or a tap
     * changes it.
     */
    private boolean currentSelection;

    public GreenscreenOptionsRemoveBgAdapter(Context context) {
        this.context = context;
    }

    public Observable<Boolean> onItemSelected() {
        return itemSelected;
    }

    /**
     * Rebinds every row so the check follows the new value; nothing is pushed to itemSelected, so
     * setting the state from outside does not produce a selection event.
     */
    public void setCurrentSelection(boolean currentSelection) {
        this.currentSelection = currentSelection;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        CellPhotoReviewOptionBinding cellBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.cell_photo_review_option,
                viewGroup,
                false);
        return new RecyclerViewHolder(cellBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        // Reads the binding attached by DataBindingUtil.inflate in onCreateViewHolder; a view
        // inflated any other way would yield null here.
        final CellPhotoReviewOptionBinding binding = DataBindingUtil.getBinding(holder.itemView);
        final boolean option = position == 0;
        binding.getRoot().setOnClickListener(v -> {
            currentSelection = option;
            itemSelected.onNext(option);
            // Rebinding both rows clears the check on the previously selected row; a tap on the
            // row that is already selected still emits and rebinds.
            notifyItemRangeChanged(0, getItemCount());
        });
        binding.cellPhotoReviewOptionTxtName.setText(context.getString( option
                ? R.string.common_enabled
                : R.string.common_disabled));
        if (currentSelection == option) {
            binding.cellPhotoReviewOptionImgCheck.setVisibility(View.VISIBLE);
            binding.cellPhotoReviewOptionTxtName.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.fz_dark_blue));
        } else {
            binding.cellPhotoReviewOptionImgCheck.setVisibility(View.INVISIBLE);
            binding.cellPhotoReviewOptionTxtName.setTextColor(ContextCompat.getColor(context, R.color.fz_dark_blue));
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.fz_light_blue));
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
