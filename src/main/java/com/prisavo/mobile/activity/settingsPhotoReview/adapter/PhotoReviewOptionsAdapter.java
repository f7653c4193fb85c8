/*
 * Shows photo review options in a RecyclerView, one row per option, with the selected row drawn
 * with a check on a dark background. Rows are appended through addPhotoReviewOptions. A tap on a
 * row moves the selected flag in the shared list to that row's option. It then asks for the old
 * and new rows to be redrawn by onBindViewHolder and emits the tapped option on the subject
 * returned by photoReviewOptionClick.
 */
package com.prisavo.mobile.activity.settingsPhotoReview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.models.domain.PhotoReviewOption;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class PhotoReviewOptionsAdapter extends RecyclerView.Adapter<PhotoReviewOptionsAdapter.ViewHolder> {

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cell_photo_review_option_img_check)
        ImageView imgCheck;
        @BindView(R.id.cell_photo_review_option_txt_name)
        TextView txtPhotoReviewOptionName;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Each click clears the old selection, marks this row and emits its option; taps on a
            // row with no adapter position are filtered out so clickObservable is not terminated.
            RxView.clicks(itemView).filter(o -> getAdapterPosition() != RecyclerView.NO_POSITION).flatMap(o -> Observable.fromCallable(() -> {

                // Only one option is selected at a time: clear the previous selection first
                for (int i = 0; i < photoReviewOptions.size(); i++) {

                    PhotoReviewOption photoReviewOption = photoReviewOptions.get(i);

                    if (photoReviewOption.isSelected()) {

                        photoReviewOption.setSelected(false);

                        // Redraws the previously selected row so its check disappears; break stops
                        // at the first selected entry, so if several were marked only the first is
                        // cleared.
                        notifyItemChanged(i);

                        break;

                    }

                }

                // The position is read again because the row may have been detached after the
                // filter ran; the exception would then reach clickObservable as an error.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    photoReviewOptions.get(getAdapterPosition()).setSelected(true);
                    notifyItemChanged(getAdapterPosition());
                } else
                    throw new Exception("Error switching campaigns");

                return photoReviewOptions.get(getAdapterPosition());
            })).subscribe(clickObservable);

        }
    }

    private Context context;

    private List<PhotoReviewOption> photoReviewOptions = new ArrayList<>();

    /**
     * Shared by every ViewHolder: each holder subscribes it to its own click stream, so this one
     * subject carries taps from all rows.
     */
    private PublishSubject<PhotoReviewOption> clickObservable = PublishSubject.create();

    public PhotoReviewOptionsAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public PhotoReviewOptionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Uses the parent for layout params but does not attach the row (false), because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_photo_review_option, viewGroup, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull PhotoReviewOptionsAdapter.ViewHolder viewHolder, int i) {

        PhotoReviewOption photoReviewOption = photoReviewOptions.get(i);

        viewHolder.txtPhotoReviewOptionName.setText(photoReviewOption.getName());

        // Both branches set all three properties, because a recycled holder keeps whatever the
        // option it showed before left on it.
        if (photoReviewOption.isSelected()) {
            viewHolder.imgCheck.setVisibility(View.VISIBLE);

            viewHolder.txtPhotoReviewOptionName.setTextColor(ContextCompat.getColor(context, R.color.white));
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.fz_dark_blue));
        } else {

            viewHolder.imgCheck.setVisibility(View.INVISIBLE);

            viewHolder.txtPhotoReviewOptionName.setTextColor(ContextCompat.getColor(context, R.color.fz_dark_blue));
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.fz_light_blue));
        }

    }

    @Override
    public int getItemCount() {
        return photoReviewOptions.size();
    }

    public void addPhotoReviewOptions(List<PhotoReviewOption> photoReviewOptions) {

        // The count below comes from the argument list, which shadows the field. Example: with 2
        // options already shown and 3 added, positions 2 to 4 are reported inserted.
        int positionStart = this.photoReviewOptions.size();

        this.photoReviewOptions.addAll(photoReviewOptions);

        notifyItemRangeInserted(positionStart, photoReviewOptions.size());

    }

    public Observable<PhotoReviewOption> photoReviewOptionClick() {
        return clickObservable;
    }

}
