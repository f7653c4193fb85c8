/*
 * Shows print options as selectable rows and reports each tap as the option that became selected.
 * addPrintOptions appends options. Each row holder routes its clicks through a step that moves the
 * selected flag to the tapped option, redraws the affected rows and pushes that option into one
 * shared PublishSubject, which printOptionClick exposes. The selection lives on the PrintOption
 * objects themselves, which are the same objects handed to addPrintOptions.
 */
package com.prisavo.mobile.activity.settingsPrint.adapter;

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
import com.prisavo.mobile.models.domain.PrintOption;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class PrintOptionsAdapter extends RecyclerView.Adapter<PrintOptionsAdapter.ViewHolder> {

    /**
     * Row positions index straight into this list, which only grows through addPrintOptions.
     */
    private List<PrintOption> printOptions = new ArrayList<>();
    /**
     * Every holder's click stream feeds this subject; as a PublishSubject it gives subscribers
     * only the taps made after they subscribe.
     */
    private PublishSubject<PrintOption> clickObservable = PublishSubject.create();

    private Context context;

    public PrintOptionsAdapter(Context context) {
        super();
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_photo_review_option, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        PrintOption option = printOptions.get(i);

        viewHolder.txtPrintOptionName.setText(option.getName());
        // Selected rows get white text on dark blue, and other rows get dark blue text on light
        // blue.
        if (option.isSelected()) {
            viewHolder.imgCheck.setVisibility(View.VISIBLE);
            viewHolder.txtPrintOptionName.setTextColor(ContextCompat.getColor(context, R.color.white));
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.fz_dark_blue));
        } else {
            // INVISIBLE rather than GONE keeps the check's space, so the name does not shift when
            // the selection changes.
            viewHolder.imgCheck.setVisibility(View.INVISIBLE);
            viewHolder.txtPrintOptionName.setTextColor(ContextCompat.getColor(context, R.color.fz_dark_blue));
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.fz_light_blue));
        }
    }

    @Override
    public int getItemCount() {
        return printOptions.size();
    }

    public void addPrintOptions(List<PrintOption> printOptions) {
        // Example: with 2 rows present and 3 added, start is 2 and positions 2 to 4 are announced
        // as inserted.
        int start = this.printOptions.size();
        this.printOptions.addAll(printOptions);
        notifyItemRangeInserted(start, printOptions.size());
    }

    public Observable<PrintOption> printOptionClick() {
        return clickObservable;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cell_photo_review_option_txt_name)
        TextView txtPrintOptionName;
        @BindView(R.id.cell_photo_review_option_img_check)
        ImageView imgCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RxView.clicks(itemView)
                    .filter(o -> getAdapterPosition() != RecyclerView.NO_POSITION)
                    .flatMap(o -> Observable.fromCallable(() -> {
                        // Only the first selected option is cleared and redrawn. Tapping the row
                        // that is already selected clears it, selects it again and emits it once
                        // more.
                        for (int i = 0; i < printOptions.size(); i++) {
                            PrintOption option = printOptions.get(i);
                            if (option.isSelected()) {
                                option.setSelected(false);
                                notifyItemChanged(i);
                                break;
                            }
                        }
                        // Position is NO_POSITION when the holder is no longer bound to an adapter item,
                        // such as during removal; such taps are filtered out above so the shared
                        // subject is not terminated.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                            throw new Exception("Error switching campaigns");
                        }
                        printOptions.get(getAdapterPosition()).setSelected(true);
                        notifyItemChanged(getAdapterPosition());
                        return printOptions.get(getAdapterPosition());
                    }))
                    .subscribe(clickObservable);
        }
    }
}
