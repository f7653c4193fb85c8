/*
 * Builds the print settings screen as a custom view and exposes its widgets as intent streams:
 * back taps, selections from the adapter, and the four IP fields combined into one intent. render
 * applies each folded state. On the initial flag it fills the list and IP fields, on back it
 * finishes the activity, and on an option change it toggles the IP section and sets RESULT_OK.
 */
package com.prisavo.mobile.activity.settingsPrint.mvp;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionActivityState;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionIntents;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityContract;
import com.prisavo.mobile.activity.settingsPrint.adapter.PrintOptionsAdapter;
import com.prisavo.mobile.base.view.BaseViewImpl;
import com.prisavo.mobile.view.RecyclerViewDivider;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

public class PrintOptionsActivityView extends BaseViewImpl implements PrintOptionsActivityContract.View {

    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.toolbar_btn_back)
    ImageButton btnBack;
    @BindView(R.id.rec_print_options)
    RecyclerView recPrintOptions;
    @BindView(R.id.print_options_et_ip_0)
    EditText ip0;
    @BindView(R.id.print_options_et_ip_1)
    EditText ip1;
    @BindView(R.id.print_options_et_ip_2)
    EditText ip2;
    @BindView(R.id.print_options_et_ip_3)
    EditText ip3;
    @BindView(R.id.print_options_textfields_title)
    TextView tvHint;
    @BindView(R.id.print_options_textfields_container)
    View vContainer;

    /**
     * Only the first constructor assigns this field and the adapter and divider; the other
     * constructors leave them null.
     */
    private PrintOptionsActivity activity;
    private PrintOptionsAdapter printOptionsAdapter;
    private RecyclerViewDivider recyclerViewDivider;

    public PrintOptionsActivityView(PrintOptionsActivity activity, PrintOptionsAdapter printOptionsAdapter, RecyclerViewDivider recyclerViewDivider) {
        super(activity);
        this.activity = activity;
        this.printOptionsAdapter = printOptionsAdapter;
        this.recyclerViewDivider = recyclerViewDivider;
        // init runs after the fields are set because it attaches the adapter and divider to the
        // list.
        init();
    }

    public PrintOptionsActivityView(Context context) {
        super(context);
        init();
    }

    public PrintOptionsActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PrintOptionsActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void init() {
        super.init();
        // Inflation must come before binding, since the ids only exist once the layout is inside
        // this view.
        inflate(getContext(), R.layout.activity_print_options, this);
        unbinder = ButterKnife.bind(this);
        txtTitle.setText(R.string.print_settings);

        recPrintOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        recPrintOptions.setAdapter(printOptionsAdapter);
        recPrintOptions.addItemDecoration(recyclerViewDivider);
    }

    @Override
    public void render(PrintOptionActivityState viewState) {
        // The IP fields are shown only while the second print option is selected
        boolean showIpFields = viewState.getPrintOptions().size() > 1
                && viewState.getPrintOptions().get(1).isSelected();

        // Only an initial state adds rows, and addPrintOptions appends, so each initial state adds
        // the options again.
        if (viewState.getInitial()) {
            printOptionsAdapter.addPrintOptions(viewState.getPrintOptions());
            tvHint.setVisibility(showIpFields ? View.VISIBLE : View.GONE);
            vContainer.setVisibility(showIpFields ? View.VISIBLE : View.GONE);
            // The stored IP is split on literal dots. Text with three dots gives four parts and
            // fills all four fields; any other count leaves the fields as they are.
            String[] ip = viewState.getIp().split("\\.");
            if (ip.length == 4) {
                // Each setText emits through ipTextChange. While the fields fill, the presenter
                // gets NoIPChangeState for any part still empty or out of range, and once all four
                // hold valid parts the same IP is written back.
                ip0.setText(ip[0]);
                ip1.setText(ip[1]);
                ip2.setText(ip[2]);
                ip3.setText(ip[3]);
            }
        }
        if (viewState.getBack()) {
            activity.finish();
        }
        if (viewState.getPrintOptionChanged()) {
            // Setting RESULT_OK on each option change lets the launching screen know the print
            // setting changed.
            tvHint.setVisibility(showIpFields ? View.VISIBLE : View.GONE);
            vContainer.setVisibility(showIpFields ? View.VISIBLE : View.GONE);
            activity.setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public Observable<PrintOptionIntents.BackIntent> backClick() {
        return RxView.clicks(btnBack)
                .map(o -> new PrintOptionIntents.BackIntent());
    }

    @Override
    public Observable<PrintOptionIntents.ChangePrintOptionIntent> printOptionClick() {
        // Each option arrives already marked selected, because the adapter updates it before
        // emitting.
        return printOptionsAdapter.printOptionClick()
                .map(printOption -> new PrintOptionIntents.ChangePrintOptionIntent(printOption));
    }

    @Override
    public Observable<PrintOptionIntents.ChangeWPSIPIntent> ipTextChange() {
        // textChanges emits the current text on subscribe, so combineLatest sends a first intent
        // at once and then one per edit in any field, each carrying all four texts.
        return Observable.combineLatest(
                RxTextView.textChanges(ip0),
                RxTextView.textChanges(ip1),
                RxTextView.textChanges(ip2),
                RxTextView.textChanges(ip3),
                (charSequence, charSequence2, charSequence3, charSequence4) -> new PrintOptionIntents.ChangeWPSIPIntent(
                        charSequence.toString(),
                        charSequence2.toString(),
                        charSequence3.toString(),
                        charSequence4.toString()));
    }
}
