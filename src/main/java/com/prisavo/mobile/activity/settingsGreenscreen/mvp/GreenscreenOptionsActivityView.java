/*
 * Custom view that inflates the options layout and shows the remove-background choice in a list.
 * render applies each State from the presenter. An initial state sets the adapter's selection and
 * marks the activity result as OK, and a back state finishes the activity. backClick and
 * enableRemoveBgOptionClick turn back-button clicks and adapter selections into intents for the
 * presenter. Every stream and render call depends on init having inflated the layout and created
 * the adapter.
 */
package com.prisavo.mobile.activity.settingsGreenscreen.mvp;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsContract;
import com.prisavo.mobile.activity.settingsGreenscreen.Intents;
import com.prisavo.mobile.activity.settingsGreenscreen.State;
import com.prisavo.mobile.activity.settingsGreenscreen.adapter.GreenscreenOptionsRemoveBgAdapter;
import com.prisavo.mobile.base.view.BaseViewImpl;
import com.prisavo.mobile.view.RecyclerViewDivider;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class GreenscreenOptionsActivityView extends BaseViewImpl implements GreenscreenOptionsContract.View {
    private GreenscreenOptionsActivity activity;

    // region view
    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.toolbar_btn_back)
    ImageButton btnBack;
    @BindView(R.id.rec_remove_bg)
    RecyclerView recRemoveBg;
    // endregion

    // region adapter views
    private GreenscreenOptionsRemoveBgAdapter removeBgAdapter;
    // endregion

    // deps
    private RecyclerViewDivider divider;

    /**
     * init uses activity and divider, and this is the only constructor that assigns both before
     * calling it.
     */
    public GreenscreenOptionsActivityView(GreenscreenOptionsActivity activity, RecyclerViewDivider divider) {
        super(activity);
        this.activity = activity;
        this.divider = divider;
        init();
    }

    public GreenscreenOptionsActivityView(Context context) {
        super(context);
        init();
    }

    public GreenscreenOptionsActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GreenscreenOptionsActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void init() {
        super.init();
        inflate(activity, R.layout.activity_greenscreen_options, this);
        // Binding has to follow inflate, because the lookups need the inflated children. The
        // returned unbinder is kept in the inherited field.
        unbinder = ButterKnife.bind(this);

        txtTitle.setText(R.string.settings_greenscreen_options);

        removeBgAdapter = new GreenscreenOptionsRemoveBgAdapter(activity);
        recRemoveBg.setLayoutManager(new LinearLayoutManager(activity));
        recRemoveBg.setAdapter(removeBgAdapter);
        // The injected divider decorates the rows of the remove-background list.
        recRemoveBg.addItemDecoration(divider);
    }

    @Override
    public void render(State state) {
        // Only a state flagged as initial pushes the stored remove-background value into the
        // adapter's selection.
        if (state.getInitial()) {
            removeBgAdapter.setCurrentSelection(state.getRemoveBgEnabled());
            // The result is set as soon as the loaded state renders, so a later finish from a back
            // press returns RESULT_OK to the caller.
            activity.setResult(Activity.RESULT_OK);
        }

        // The back flag finishes the activity, which then runs onDestroy and clears the
        // presenter's subscriptions.
        if (state.getBack()) {
            activity.finish();
        }
    }

    @Override
    public Observable<Intents.BackIntent> backClick() {
        // Each click on the bound back button becomes a new BackIntent, so btnBack must be bound
        // before the presenter subscribes.
        return RxView.clicks(btnBack)
                .map(o -> new Intents.BackIntent());
    }

    @Override
    public Observable<Intents.ChangeEnableRemoveBgOptionIntent> enableRemoveBgOptionClick() {
        // Each value the adapter emits on selection is passed to the
        // ChangeEnableRemoveBgOptionIntent constructor, one intent per selection.
        return removeBgAdapter.onItemSelected().map(Intents.ChangeEnableRemoveBgOptionIntent::new);
    }
}
