/*
 * Renders an offline survey as one list row per question, choosing the layout from the question's
 * type and reading and writing answers through the shared model, keyed by the question's order.
 * Text, email, phone and switch rows write each edit straight into the model. Select rows only
 * publish the tapped question through onItemSelected, so the caller can open a picker. Rows are
 * redrawn when the model reports a changed item, which is how an answer or error set elsewhere
 * reaches the screen.
 */
package com.prisavo.mobile.activity.guest.activity.offline.adapter;

import android.os.Build;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyModel;
import com.prisavo.mobile.adapter.RecyclerViewHolder;
import com.prisavo.mobile.database.entities.app.SurveyQuestionEntity;
import com.prisavo.mobile.database.entities.app.SurveyQuestionOptionEntity;
import com.prisavo.mobile.databinding.ItemSurveyHeaderBinding;
import com.prisavo.mobile.databinding.ItemSurveySelectBinding;
import com.prisavo.mobile.databinding.ItemSurveySubheaderBinding;
import com.prisavo.mobile.databinding.ItemSurveySwitchBinding;
import com.prisavo.mobile.databinding.ItemSurveyTextBinding;
import com.prisavo.mobile.databinding.ItemSurveyUnknownBinding;
import com.prisavo.mobile.models.enums.SurveyQuestionType;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class SurveyAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    private OfflineSurveyModel model;

    private List<SurveyQuestionEntity> items = new ArrayList<>();
    /**
     * Emits the question whose select row was tapped; a PublishSubject delivers only to observers
     * already subscribed.
     */
    private final PublishSubject<SurveyQuestionEntity> itemSelected = PublishSubject.create();

    public SurveyAdapter(OfflineSurveyModel model) {
        this.model = model;
        // Each value from itemChanged is handed to notifyItemChanged, rebinding that row; the
        // subscription is made once, at construction.
        this.model.itemChanged()
                .subscribe(this::notifyItemChanged);
    }

    public Observable<SurveyQuestionEntity> onItemSelected() {
        return itemSelected;
    }

    public void setData(List<SurveyQuestionEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the enum ordinal from getItemViewType, so indexing values() recovers
        // the question type; both sides rely on the same enum order.
        SurveyQuestionType type = SurveyQuestionType.values()[viewType];

        switch(type) {
            case survey_header:
                ItemSurveyHeaderBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_survey_header, parent, false);
                return new RecyclerViewHolder(headerBinding.getRoot());

            case informational_text:
                ItemSurveySubheaderBinding subheaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_survey_subheader, parent, false);
                return new RecyclerViewHolder(subheaderBinding.getRoot());

            // Three types share one text layout; their differences, such as input type and phone
            // formatting, are applied in onBindViewHolder.
            case email:
            case text:
            case phone:
                ItemSurveyTextBinding textBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_survey_text, parent, false);
                return new RecyclerViewHolder(textBinding.getRoot());

            case select:
                ItemSurveySelectBinding selectBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_survey_select, parent, false);
                return new RecyclerViewHolder(selectBinding.getRoot());

            case checkbox:
                ItemSurveySwitchBinding switchBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_survey_switch, parent, false);
                return new RecyclerViewHolder(switchBinding.getRoot());

            // Types without a layout of their own get a placeholder row, and onBindViewHolder has
            // no case for them, so nothing is bound to it.
            default:
                ItemSurveyUnknownBinding unknownBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_survey_unknown, parent, false);
                return new RecyclerViewHolder(unknownBinding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Recomputed from the item rather than taken from the holder, so the type matches the
        // question now at this position.
        int viewType = getItemViewType(position);
        SurveyQuestionType type = SurveyQuestionType.values()[viewType];
        SurveyQuestionEntity item = items.get(position);

        switch(type) {
            case survey_header:
                ItemSurveyHeaderBinding headerBinding = DataBindingUtil.getBinding(holder.itemView);
                // Header and informational rows show the question name as title and its label as
                // subtitle; they take no answer.
                headerBinding.setTitle(item.getName());
                headerBinding.setSubtitle(item.getLabel());
                break;

            case informational_text:
                ItemSurveySubheaderBinding subheaderBinding = DataBindingUtil.getBinding(holder.itemView);
                subheaderBinding.setTitle(item.getName());
                subheaderBinding.setSubtitle(item.getLabel());
                break;

            case select:
                ItemSurveySelectBinding selectBinding = DataBindingUtil.getBinding(holder.itemView);
                // Required questions get " *" appended, e.g. label "Email" becomes "Email *"; text
                // and switch rows use the same rule.
                selectBinding.setTitle(item.getRequired() ? item.getLabel() + " *" : item.getLabel());
                selectBinding.setError(model.getError(item.getOrder()));
                // A select answer is stored as the chosen option entity; null shows an empty
                // field.
                SurveyQuestionOptionEntity answer = (SurveyQuestionOptionEntity) model.getQuestionAnswer(item.getOrder());
                selectBinding.editText.setText(answer == null ? "" : answer.getName());
                // Only publishes the question; the answer is written by whoever handles
                // onItemSelected.
                selectBinding.clickableArea.setOnClickListener(view -> itemSelected.onNext(items.get(position)));
                break;

            case phone:
            case email:
            case text:
                ItemSurveyTextBinding textBinding = DataBindingUtil.getBinding(holder.itemView);
                textBinding.setTitle(item.getRequired() ? item.getLabel() + " *" : item.getLabel());
                textBinding.setError(model.getError(item.getOrder()));
                // Reset on each bind because the holder may have been shown for another row
                // before.
                textBinding.editText.setEnabled(true);
                textBinding.editText.setClickable(true);
                // The answer watcher from an earlier bind is removed first, and setText runs before
                // this bind's listeners are added, so no earlier question's order receives this text.
                TextWatcher previousWatcher = (TextWatcher) textBinding.editText.getTag(R.id.editText);
                if (previousWatcher != null) {
                    textBinding.editText.removeTextChangedListener(previousWatcher);
                }
                textBinding.editText.setText((String) model.getQuestionAnswer(item.getOrder()));

                if (type == SurveyQuestionType.email) {
                    textBinding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                } else if (type == SurveyQuestionType.phone) {
                    textBinding.editText.setInputType(InputType.TYPE_CLASS_PHONE);
                    // PhoneNumberFormattingTextWatcher(String) needs API 21, so older devices get
                    // phone input without formatting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        textBinding.editText.addTextChangedListener(new PhoneNumberFormattingTextWatcher("US"));
                    }
                } else {
                    textBinding.editText.setInputType(InputType.TYPE_CLASS_TEXT);
                }

                // Captures this bind's item, so every change saves the full current text under
                // this question's order.
                TextWatcher answerWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        model.updateQuestionAnswer(item.getOrder(), editable.toString());
                    }
                };
                textBinding.editText.addTextChangedListener(answerWatcher);
                // Stored under the same id used by the lookup above, so the next bind of this view
                // can remove it.
                textBinding.editText.setTag(R.id.editText, answerWatcher);
                break;

            case checkbox:
                ItemSurveySwitchBinding binding = DataBindingUtil.getBinding(holder.itemView);
                binding.setTitle(item.getRequired() ? item.getLabel() + " *" : item.getLabel());
                binding.setError(model.getError(item.getOrder()));
                // The stored answer is cast to Boolean; any other stored type makes the cast
                // throw.
                binding.setIsOn((Boolean) model.getQuestionAnswer(item.getOrder()));
                // Each toggle writes the new state straight into the model under this question's
                // order.
                binding.switchView.setOnCheckedChangeListener((compoundButton, b) -> model.updateQuestionAnswer(item.getOrder(), b));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal doubles as view type, so rows of the same question type share recycled
        // holders.
        return items.get(position).getQuestionType().ordinal();
    }
}
