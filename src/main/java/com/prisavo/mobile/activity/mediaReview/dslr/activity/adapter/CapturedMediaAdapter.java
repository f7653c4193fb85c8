/*
 * Shows captured media in a RecyclerView, one photo cell per item, and loads each item's first
 * stored path with Glide. addMediaEntities replaces the whole list and redraws every row.
 * setOverlayTransformation stores an overlay that every later bind uses, but only re-binds the one
 * position it is given. Each row's view type is its media entity's type id, and only the photo
 * type gets a holder inflated and bound.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.overlay.glide.OverlayTransformation;
import com.prisavo.mobile.api.module.GlideApp;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;

import java.util.ArrayList;
import java.util.List;

public class CapturedMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<MediaWithPath> mediaWithPaths = new ArrayList<>();
    private OverlayTransformation overlayTransformation;
    private Context context;

    public CapturedMediaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type id from getItemViewType is compared with the ordinal of the photo enum value,
        // so stored ids and the enum order must agree.
        if (viewType == MediaTypeEntity.TYPE.photo.ordinal()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_review_photo, parent, false);
            return new PhotoViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == MediaTypeEntity.TYPE.photo.ordinal()) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            // Items with no path clear the recycled holder's image.
            if (mediaWithPaths.get(position) != null && mediaWithPaths.get(position).getMediaPathEntities().size() > 0) {
                // Only the first path of the item is shown; any further paths are ignored.
                String mediaPath = mediaWithPaths.get(position).getMediaPathEntities().get(0).getMediaPath();
                // With an overlay set, the image is loaded through the overlay transformation with
                // no placeholder. Otherwise it loads plain, with no fade-in, and shows the
                // hourglass until it arrives.
                if (this.overlayTransformation != null) {
                    RequestOptions requestOptions = new RequestOptions().transform(overlayTransformation);
                    GlideApp.with(context)
                            .load(mediaPath)
                            .apply(requestOptions)
                            .into(photoViewHolder.imgReview);
                } else {
                    GlideApp.with(context)
                            .load(mediaPath)
                            .dontAnimate()
                            .placeholder(R.drawable.hourglass_txt)
                            .into(photoViewHolder.imgReview);
                }
            } else {
                // Cancelling the pending Glide load first keeps an older request for a previous
                // item from landing in this recycled view after it is emptied.
                GlideApp.with(context).clear(photoViewHolder.imgReview);
                photoViewHolder.imgReview.setImageDrawable(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mediaWithPaths.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's type id, narrowed to int, is used directly as the view type that
        // onCreateViewHolder and onBindViewHolder test.
        return (int) mediaWithPaths.get(position).getMediaEntity().getTypeId();
    }
    
    public void addMediaEntities(List<MediaWithPath> mediaWithPaths) {
        // Clearing before adding makes the list equal to the given one. Passing the list returned
        // by getMediaWithPaths would therefore leave it empty, since it is the same object.
        this.mediaWithPaths.clear();
        this.mediaWithPaths.addAll(mediaWithPaths);
        notifyDataSetChanged();
    }

    /**
     * The overlay is kept for all later binds, but only positionToUpdate is redrawn now. Other
     * rows already on screen keep their old look until they are bound again.
     */
    public void setOverlayTransformation(OverlayTransformation overlayTransformation, int positionToUpdate) {
        this.overlayTransformation = overlayTransformation;
        notifyItemChanged(positionToUpdate);
    }

    public MediaWithPath getItemAtPosition(int position) {
        // Out-of-range positions, including -1, return null instead of throwing.
        if(position >= 0 && position < mediaWithPaths.size()) {
            return mediaWithPaths.get(position);
        }

        return null;
    }

    public ArrayList<MediaWithPath> getMediaWithPaths() {
        // Returns the backing list itself, so changes made through it skip the adapter's notify
        // calls.
        return mediaWithPaths;
    }

    protected class PhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image) ImageView imgReview;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            // Fills imgReview from itemView through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
