/*
 * Shows captured media as image cells and reports taps on them. The list is replaced wholesale
 * through addMediaEntities. Each bind loads an entry's first path with Glide, optionally through a
 * shared overlay transformation. Each cell's clicks are mapped to its entry and pushed into one
 * subject exposed by adapterClick().
 */
package com.prisavo.mobile.activity.mediaReview.app.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.overlay.glide.OverlayTransformation;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class CapturedMediaAdapter extends RecyclerView.Adapter<CapturedMediaAdapter.ViewHolder> {

    /**
     * Owned by the adapter; addMediaEntities copies into it rather than keeping the caller's list.
     */
    private ArrayList<MediaWithPath> mediaWithPaths = new ArrayList<>();
    private PublishSubject<MediaWithPath> adapterClickSubject = PublishSubject.create();
    private Context context;
    /**
     * Null until setOverlayTransformation runs; while null, images load without a transform.
     */
    private OverlayTransformation overlayTransformation;

    public CapturedMediaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_review_photo, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Entries that are null or have no paths clear the recycled cell's image.
        if (mediaWithPaths.get(position) != null && mediaWithPaths.get(position).getMediaPathEntities().size() > 0) {
            // Type ids are compared with enum ordinals: a photo shows no indicator (resource 0
            // clears it), a video shows the play button, and any other id falls back to the gif
            // icon.
            if (mediaWithPaths.get(position).getMediaEntity().getTypeId() == MediaTypeEntity.TYPE.photo.ordinal()) {
                holder.imgTypeIndicator.setImageResource(0);
            } else if (mediaWithPaths.get(position).getMediaEntity().getTypeId() == MediaTypeEntity.TYPE.video.ordinal()) {
                holder.imgTypeIndicator.setImageResource(R.drawable.btn_video_play);
            } else {
                holder.imgTypeIndicator.setImageResource(R.drawable.btn_gif_play);
            }

            // Only the first path entry is displayed; the size check above guarantees that it
            // exists.
            String mediaPath = mediaWithPaths.get(position).getMediaPathEntities().get(0).getMediaPath();
            if (overlayTransformation != null) {
                RequestOptions requestOptions = new RequestOptions().transform(overlayTransformation);
                Glide.with(context).load(mediaPath).apply(requestOptions).into(holder.imgReview);
            } else {
                Glide.with(context).load(mediaPath).into(holder.imgReview);
            }
        } else {
            // Clearing the Glide request stops a pending load from later painting an old image
            // into the recycled cell.
            Glide.with(context).clear(holder.imgReview);
            holder.imgReview.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return mediaWithPaths.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type id doubles as the view type, although onCreateViewHolder inflates the same
        // layout for every type.
        return (int) mediaWithPaths.get(position).getMediaEntity().getTypeId();
    }

    public void addMediaEntities(List<MediaWithPath> mediaWithPaths, DiffUtil.DiffResult diffResult) {
        this.mediaWithPaths.clear();
        this.mediaWithPaths.addAll(mediaWithPaths);
        // With a null diff the contents change but no notification is sent, so the caller must
        // notify the adapter itself.
        if (diffResult != null) {
            diffResult.dispatchUpdatesTo(this);
        }
    }

    public void setOverlayTransformation(OverlayTransformation overlayTransformation, int positionToUpdate) {
        this.overlayTransformation = overlayTransformation;
        // Only this position is rebound now; other visible cells keep their old look until they
        // are bound again.
        notifyItemChanged(positionToUpdate);
    }

    public MediaWithPath getItemAtPosition(int position) {
        // Out-of-range positions, including -1, return null instead of throwing.
        if (position >= 0 && position < mediaWithPaths.size()) {
            return mediaWithPaths.get(position);
        }
        return null;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_type_indicator)
        ImageView imgTypeIndicator;
        @BindView(R.id.image)
        ImageView imgReview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Clicks that arrive while the holder has no adapter position are dropped; the rest
            // are resolved to the entry at the current position and pushed into the shared
            // subject.
            RxView.clicks(itemView)
                    .filter(o -> getAdapterPosition() != RecyclerView.NO_POSITION)
                    .map(o -> mediaWithPaths.get(getAdapterPosition()))
                    .subscribe(adapterClickSubject);
        }
    }

    public Observable<MediaWithPath> adapterClick() {
        return adapterClickSubject;
    }
}
