/*
 * Shows the session's guests as text rows and reports long presses as delete requests. setGuests
 * swaps in a new list and redraws every row. Each holder feeds its long clicks into one shared
 * PublishSubject, resolving the row's position to its GuestItem at press time, and
 * deleteGuestClick exposes that subject to the screen.
 */
package com.prisavo.mobile.activity.sessionReview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.models.domain.guest.GuestItem;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class SessionReviewGuestsAdapter extends RecyclerView.Adapter<SessionReviewGuestsAdapter.GuestViewHolder> {

    private List<GuestItem> guestItems = new ArrayList<>();
    /**
     * One subject is shared by all holders. It is hot, so a long press made before anything
     * subscribes to deleteGuestClick is lost.
     */
    private PublishSubject<GuestItem> guestItemPublishSubject = PublishSubject.create();

    @Override
    public GuestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_session_guest, parent, false);
        return new GuestViewHolder(v);
    }

    @Override
    public void onBindViewHolder(GuestViewHolder holder, int position) {
        holder.txtSessionGuest.setText(guestItems.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return guestItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from each item, but onCreateViewHolder inflates the same layout whatever
        // the type.
        return guestItems.get(position).getListItemType();
    }

    /**
     * Stores the given list by reference and rebinds every row through notifyDataSetChanged.
     */
    public void setGuests(List<GuestItem> guestItems, DiffUtil.DiffResult diffResult) {
        this.guestItems = guestItems;
        notifyDataSetChanged();
    }

    public Observable<GuestItem> deleteGuestClick() {
        return guestItemPublishSubject;
    }

    class GuestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_session_guest)
        TextView txtSessionGuest;

        GuestViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // NO_POSITION marks a row being removed, and the filter drops presses on it so
            // guestItems.get is never called with it. The position is read at press time, so a row
            // that has moved reports its current guest.
            RxView.longClicks(itemView)
                    .filter(o -> getAdapterPosition() != RecyclerView.NO_POSITION)
                    .map(o -> guestItems.get(getAdapterPosition()))
                    .subscribe(guestItemPublishSubject);
        }
    }
}
