/*
 * Lets the user pick one option for a select question and saves it to the survey model. Options
 * are loaded for the question id, then the question itself is looked up to set the title and
 * preselect the current answer by name. Submit stores the matching option entity, or null when
 * nothing matches, under the question's order. Close dismisses without saving, and cancel only
 * clears the selection.
 */
package com.prisavo.mobile.activity.guest.activity.offline.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyModel;
import com.prisavo.mobile.activity.guest.activity.offline.adapter.OptionsAdapter;
import com.prisavo.mobile.database.entities.app.SurveyQuestionEntity;
import com.prisavo.mobile.database.entities.app.SurveyQuestionOptionEntity;
import com.prisavo.mobile.databinding.DialogOptionSelectBinding;
import com.prisavo.mobile.util.rx.RxUtils;

import java.util.List;
import java.util.Objects;

public class OfflineSurveyOptionSelectDialog extends DialogFragment {

    private OptionsAdapter adapter;

    /**
     * Static, so it is set by create and shared by every instance of this dialog; only the
     * question id travels in the arguments.
     */
    private static OfflineSurveyModel model;
    private long questionId;
    private static String EXTRA_QUESTION = "EXTRA_QUESTION";

    private SurveyQuestionEntity question;

    public static OfflineSurveyOptionSelectDialog create(OfflineSurveyModel model, long questionId) {
        OfflineSurveyOptionSelectDialog.model = model;

        Bundle args = new Bundle();
        args.putLong(EXTRA_QUESTION, questionId);

        OfflineSurveyOptionSelectDialog fragment = new OfflineSurveyOptionSelectDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments built by create; without them getArguments() returns null.
        questionId = getArguments().getLong(EXTRA_QUESTION);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogOptionSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_option_select, null, false);

        final AppCompatDialog dialog = new AlertDialog.Builder(Objects.requireNonNull(getActivity()))
                .setCancelable(false)
                .setView(binding.getRoot())
                .create();

        // Together with setCancelable(false), back presses and outside taps do not close it, so
        // only the buttons do.
        dialog.setCanceledOnTouchOutside(false);

        adapter = new OptionsAdapter(model);

        // Options fill the list first; then each options emission fetches the questions, keeps
        // those whose id equals questionId and drops empty results, so question stays null if none
        // matches.
        model.getQuestionOptions(questionId)
                .doOnNext(adapter::setData)
                .flatMap(list -> model.getQuestions())
                .map(list -> RxUtils.filter(list, entity -> entity.getId() == questionId))
                .filter(list -> !list.isEmpty())
                .subscribe(list -> {
                    question = list.get(0);
                    binding.setTitle(question.getLabel());

                    SurveyQuestionOptionEntity answer = (SurveyQuestionOptionEntity) model.getQuestionAnswer(question.getOrder());
                    // Preselects by name; with no stored answer the selection becomes null.
                    adapter.setSelectedItemName(answer == null ? null : answer.getName());
                });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        binding.btnClose.setOnClickListener(view -> dismiss());
        // Clears the choice but leaves the dialog open; a later submit then usually stores null.
        binding.btnCancel.setOnClickListener(view -> adapter.setSelectedItemName(null));

        binding.btnSubmit.setOnClickListener(view -> {
            // Matches by name, e.g. selection "Yes" among options "No" and "Yes" yields the "Yes"
            // entity; if names repeat, the first match is stored.
            List<SurveyQuestionOptionEntity> items = RxUtils.filter(adapter.getItems(), entity -> Objects.equals(entity.getName(), adapter.getSelectedItemName()));
            // question is only assigned once the lookup above emits, so submitting before then
            // is ignored.
            if (question == null) {
                return;
            }
            model.setQuestionAnswer(question.getOrder(), items.isEmpty() ? null : items.get(0));
            dismiss();
        });

        return dialog;
    }
}
