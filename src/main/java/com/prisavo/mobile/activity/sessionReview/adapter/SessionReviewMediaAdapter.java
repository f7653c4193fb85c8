/*
 * Shows session media as 100 dp square tiles. Each tile loads the item's first stored path through
 * Glide and shows an icon chosen by media type. setMedia swaps in a new list and redraws every
 * tile. Taps become adapter positions pushed through one shared PublishSubject exposed by
 * mediaClick, so subscribers map a position back to its media themselves.
 */
package com.prisavo.mobile.activity.sessionReview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prisavo.mobile.R;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;
import com.prisavo.mobile.util.Utils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class SessionReviewMediaAdapter extends RecyclerView.Adapter<SessionReviewMediaAdapter.ViewHolder> {

    private List<MediaWithPath> mediaList = new ArrayList<>();

    /**
     * Emits positions, not items. Being hot, it loses taps made before anything subscribes.
     */
    private PublishSubject<Integer> mediaClickSubject = PublishSubject.create();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_session_media, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Positions at or past the list size leave the holder untouched.
        if (position < mediaList.size()) {
            // Media without paths loads no image, so the holder's image is cleared instead.
            if (!mediaList.get(position).getMediaPathEntities().isEmpty()) {
                // Only the first path is shown: an item with paths [a, b] displays a.
                Glide.with(holder.imgSessionMedia).load(mediaList.get(position).getMediaPathEntities().get(0).getMediaPath()).into(holder.imgSessionMedia);
            } else {
                // Clearing cancels any Glide load still pending for this recycled holder, so an
                // image meant for a previous item cannot land on this one.
                Glide.with(holder.imgSessionMedia).clear(holder.imgSessionMedia);
                holder.imgSessionMedia.setImageDrawable(null);
            }

            // The stored type id is compared with enum ordinals. zip gets the play icon and video
            // the micro icon. Any other type gets resource 0, which removes the icon so a recycled
            // tile keeps none from its previous item.
            if (mediaList.get(position).getMediaEntity().getTypeId() == MediaTypeEntity.TYPE.zip.ordinal())
                holder.imgTypeIndicator.setImageResource(R.drawable.btn_gif_play);
            else if (mediaList.get(position).getMediaEntity().getTypeId() == MediaTypeEntity.TYPE.video.ordinal())
                holder.imgTypeIndicator.setImageResource(R.drawable.btn_camera_micro);
            else
                holder.imgTypeIndicator.setImageResource(0);
        }
    }

    /**
     * Stores the given list by reference and redraws every tile through notifyDataSetChanged.
     */
    public void setMedia(List<MediaWithPath> mediaList, DiffUtil.DiffResult diffResult) {
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    public Observable<Integer> mediaClick() {
        return mediaClickSubject;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_session_media)
        ImageView imgSessionMedia;
        @BindView(R.id.img_type_indicator)
        ImageView imgTypeIndicator;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Every tile is forced to the same 100 dp square, whatever the layout file says.
            int gridSize = (int) Utils.convertDpToPx(itemView.getContext(), 100);
            // The params come from inflating with the RecyclerView as parent, so the cast holds
            // and they can be edited in place.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.width = gridSize;
            layoutParams.height = gridSize;
            // NO_POSITION is -1, so the filter keeps only positions of 0 or more. This drops taps
            // on a tile being removed.
            RxView.clicks(itemView)
                    .filter(o -> getAdapterPosition() > RecyclerView.NO_POSITION)
                    .map(o -> getAdapterPosition())
                    .subscribe(mediaClickSubject);
        }
    }
}
