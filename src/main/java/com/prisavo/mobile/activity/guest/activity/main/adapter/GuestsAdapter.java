/*
 * Shows a list of guests as plain text rows, one per item. The whole list is swapped in at once,
 * and row changes are driven by a precomputed diff.
 */
package com.prisavo.mobile.activity.guest.activity.main.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.models.domain.guest.GuestItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The guests captured in this session, one line of text each.
 */
public class GuestsAdapter extends RecyclerView.Adapter<GuestsAdapter.GuestViewHolder> {

    /**
     * Starts empty, so the list shows no rows until addGuests is called.
     */
    private List<GuestItem> guests = new ArrayList<>();

    @Override
    public GuestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GuestViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(GuestViewHolder holder, int position) {
        holder.txtGuest.setText(guests.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return guests.size();
    }

    /**
     * Replaces the list and applies the diff computed from the previous list to it.
     */
    public void addGuests(List<GuestItem> guests, DiffUtil.DiffResult diffResult) {
        // The list must be stored before dispatching, since the notified rows are bound from it.
        // The diff has to run from the previously held list to this one, or the indexes will not
        // line up.
        this.guests = guests;
        diffResult.dispatchUpdatesTo(this);
    }

    static class GuestViewHolder extends RecyclerView.ViewHolder {
        final TextView txtGuest;

        GuestViewHolder(TextView itemView) {
            super(itemView);
            txtGuest = itemView;
        }
    }
}
