/*
 * Runs the offline survey screen. It reads a barcode from the launching intent, lists the injected
 * model's questions, and hands the barcode back to the caller as an activity result. Taps on a
 * question flow from the adapter's selection stream into an option dialog that shares the same
 * model. Submit validates and saves through the model, then finishes with RESULT_OK. Cancel and
 * back set RESULT_CANCELED and open a close-confirmation dialog without finishing here.
 */
package com.prisavo.mobile.activity.guest.activity.offline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.guest.activity.offline.adapter.SurveyAdapter;
import com.prisavo.mobile.activity.guest.activity.offline.dialog.OfflineSurveyCloseConfirmationDialog;
import com.prisavo.mobile.activity.guest.activity.offline.dialog.OfflineSurveyOptionSelectDialog;
import com.prisavo.mobile.base.activity.BaseActivity;
import com.prisavo.mobile.database.entities.app.SurveyQuestionEntity;
import com.prisavo.mobile.databinding.ActivityOfflineSurveyBinding;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class OfflineSurveyActivity extends BaseActivity implements OfflineSurveyContract.Context {
    /**
     * Names the intent key for the barcode; the reads and writes below spell out the same value as
     * a literal.
     */
    public static final String EXTRA_BARCODE = "code";

    @Inject
    OfflineSurveyModel model;

    private String barcode;

    /**
     * Collects the subscriptions made in onCreate.
     */
    private CompositeDisposable bag = new CompositeDisposable();
    private SurveyAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the adapter is built, because the adapter is constructed
        // with the model field.
        AndroidInjection.inject(this);

        ActivityOfflineSurveyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_survey);

        // If the extra is missing, barcode stays null, and that null reaches saveAnswers and the
        // result intent.
        barcode = getIntent().getStringExtra("code");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SurveyAdapter(model);
        binding.recyclerView.setAdapter(adapter);

        binding.btnCancel.setOnClickListener(view -> onCancel());
        binding.btnSubmit.setOnClickListener(view -> onSubmit());

        bag.add(adapter.onItemSelected().subscribe(this::showSelectOption));
        // The first call loads the questions from the active session's campaign off the main
        // thread and delivers them on the main thread; later calls on the same model return the
        // cached list.
        bag.add(model.getQuestions().subscribe(adapter::setData));
    }

    @Override
    public void onBackPressed() {
        // Back takes the cancel path, so it shows the confirmation dialog instead of the default
        // finish.
        onCancel();
    }

    private void onSubmit(){
        KeyboardUtils.hideSoftInput(this);
        // On failure the model has already stored per-question errors and emitted their rows, so
        // returning leaves the screen open with those errors shown.
        if(!model.validate()) return;

        // saveAnswers starts its own background chain and returns at once, so the activity
        // finishes without waiting for the insert.
        model.saveAnswers(barcode);

        Intent intent = new Intent();
        intent.putExtra("code", barcode);
        intent.putExtra("full_code", barcode);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void onCancel(){
        KeyboardUtils.hideSoftInput(this);

        Intent intent = new Intent();
        intent.putExtra("code", barcode);

        // The result is set before the dialog opens, so it is already in place whenever the
        // activity is later finished.
        setResult(Activity.RESULT_CANCELED, intent);

        OfflineSurveyCloseConfirmationDialog dialog = new OfflineSurveyCloseConfirmationDialog();
        dialog.show(getSupportFragmentManager(), OfflineSurveyCloseConfirmationDialog.class.toString());
    }

    private void showSelectOption(SurveyQuestionEntity question){
        // The dialog receives the model and the question id, so a chosen option is written into
        // the same answers the submit path reads.
        OfflineSurveyOptionSelectDialog dialog = OfflineSurveyOptionSelectDialog.create(model, question.getId());
        dialog.show(getSupportFragmentManager(), OfflineSurveyOptionSelectDialog.class.toString());
    }
}
