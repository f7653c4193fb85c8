/*
 * Asks for confirmation before leaving the offline survey. Back or an outside touch cancels it,
 * the submit button only dismisses it, and the cancel button dismisses it and finishes the host
 * activity.
 */
package com.prisavo.mobile.activity.guest.activity.offline.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.prisavo.mobile.R;
import com.prisavo.mobile.databinding.DialogCloseConfirmationBinding;

import java.util.Objects;

public class OfflineSurveyCloseConfirmationDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogCloseConfirmationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_close_confirmation, null, false);

        // requireNonNull throws if the fragment is not attached when the dialog is built.
        final AppCompatDialog dialog = new AlertDialog.Builder(Objects.requireNonNull(getActivity()))
                .setCancelable(true)
                .setView(binding.getRoot())
                .create();

        dialog.setCanceledOnTouchOutside(true);

        binding.btnSubmit.setOnClickListener(view -> dismiss());
        binding.btnCancel.setOnClickListener(view -> {
            dismiss();
            // Ends the whole survey screen, not just this dialog.
            getActivity().finish();
        });

        return dialog;
    }
}
