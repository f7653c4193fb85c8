/*
 * Wraps an item view in a RecyclerView holder without adding any state or behaviour.
 */
package com.prisavo.mobile.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder{

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
