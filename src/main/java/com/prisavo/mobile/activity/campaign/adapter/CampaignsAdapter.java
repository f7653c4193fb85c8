/*
 * Shows campaigns as list rows, where the selected one gets a visible check image, white text and
 * a dark blue background. Rows are appended by addCampaigns and all removed by clearCampaigns, and
 * each change notifies the RecyclerView of the exact range. Every holder subscribes to taps on its
 * own row when it is created. A tap clears the previous selection in the shared campaigns list,
 * marks the tapped campaign, redraws both rows and pushes the campaign into clickObservable, which
 * callers reach through getClickObservable.
 */
package com.prisavo.mobile.activity.campaign.adapter;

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
import com.prisavo.mobile.models.domain.campaigns.Campaign;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class CampaignsAdapter extends RecyclerView.Adapter<CampaignsAdapter.ViewHolder> {

    private Context context;
    /**
     * Owned by the adapter. addCampaigns copies the given elements into it, and row clicks change
     * the selected flags of its elements in place.
     */
    private List<Campaign> campaigns;
    /**
     * One subject shared by all holders; as a PublishSubject it only delivers taps made after a
     * subscriber attaches.
     */
    private PublishSubject<Campaign> clickObservable;

    public CampaignsAdapter(Context context) {
        this.campaigns = new ArrayList<>();
        this.clickObservable = PublishSubject.create();
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_campaign, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Campaign campaign = campaigns.get(position);

        holder.txtCampaignName.setText(campaign.getTitle());

        // Holders are recycled, so both branches set every property; otherwise a row could keep
        // the look of the campaign it showed before.
        if (campaign.isSelected()) {
            holder.imgCheck.setVisibility(View.VISIBLE);
            holder.txtCampaignName.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.fz_dark_blue));
        } else {
            // INVISIBLE keeps the image's space in the layout, so the name stays in the same place
            // whether or not the row is selected.
            holder.imgCheck.setVisibility(View.INVISIBLE);
            holder.txtCampaignName.setTextColor(ContextCompat.getColor(context, R.color.fz_dark_blue));
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.light_blue));
        }

    }

    @Override
    public int getItemCount() {
        return campaigns.size();
    }

    public void clearCampaigns() {
        // The size is read before clearing; afterwards it would be 0 and the notification would
        // remove no rows.
        int size = campaigns.size();
        campaigns.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void addCampaigns(List<Campaign> campaigns) {
        int size = this.campaigns.size();
        this.campaigns.addAll(campaigns);
        // The insert starts at the old size. For example, 3 existing rows plus 2 new campaigns
        // notifies an insertion at index 3 with count 2; the count is the parameter's size, not
        // the field's.
        notifyItemRangeInserted(size, campaigns.size());
    }

    /**
     * Returns the subject itself, so a caller can both subscribe and emit on it.
     */
    public PublishSubject<Campaign> getClickObservable() {
        return clickObservable;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cell_campaign_img_check)
        ImageView imgCheck;
        @BindView(R.id.cell_campaign_txt_name)
        TextView txtCampaignName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Fills imgCheck and txtCampaignName, which onBindViewHolder reads on every bind.
            ButterKnife.bind(this, itemView);

            // Single selection: deselect the previous campaign, select the clicked one and emit it
            RxView.clicks(itemView)
                    .flatMap(o -> Observable.fromCallable(() -> {
                        // At most one campaign is deselected, since the loop stops at the first
                        // selected one. No scheduler is applied, so this runs on the main thread
                        // where the tap arrives, which the notify calls need.
                        for (int i = 0; i < campaigns.size(); i++) {
                            Campaign campaign = campaigns.get(i);
                            if (campaign.isSelected()) {
                                campaign.setSelected(false);
                                notifyItemChanged(i);
                                break;
                            }
                        }
                        // The position is NO_POSITION while the row is being removed or
                        // rebound; in that case nothing is selected.
                        if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                            campaigns.get(getAdapterPosition()).setSelected(true);
                            notifyItemChanged(getAdapterPosition());
                            return campaigns.get(getAdapterPosition());
                        }
                        // With no valid position, a placeholder with id -1 is returned and dropped
                        // by the filter below. The tap then emits nothing, but the earlier
                        // selection has already been cleared.
                        Campaign campaign = new Campaign();
                        campaign.setId(-1L);
                        return campaign;
                    }))
                    .filter(campaign -> campaign.getId() >= 0)
                    .subscribe(clickObservable);
        }

    }

}
