/*
 * A yes/no dialog that shows a title, a message and two button labels taken from its arguments,
 * and reports the user's choice to an optional listener typed by T. Callers build it with
 * newInstance, and may then attach a listener and a result object before showing it. onCreate
 * reads the texts, onCreateDialog inflates and binds the layout, and each button click notifies
 * the listener and then dismisses the dialog. Cancelling is reported separately through onCancel.
 */
package com.prisavo.mobile.activity.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisavo.mobile.R;

/**
 * T is the type of the object handed back on a positive click; this class passes it along without
 * inspecting it.
 */
public class SimpleDialogFragment<T> extends DialogFragment {

    public static final String TAG = "SimpleDialogFragment2";

    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    public static final String EXTRA_YES_TEXT = "EXTRA_YES_TEXT";
    public static final String EXTRA_NO_TEXT = "EXTRA_NO_TEXT";

    @BindView(R.id.titleTextView)
    TextView titleTextView;

    @BindView(R.id.messageTextView)
    TextView messageTextView;

    @BindView(R.id.btnNo)
    Button btnNo;

    @BindView(R.id.btnYes)
    Button btnYes;

    private String mTitle;
    private String mMessage;
    private String mYesText;
    private String mNoText;
    /**
     * The listener and the result object live only in fields, not in the arguments bundle, so they
     * must be set on this instance through the setters below; either may stay null.
     */
    private SimpleDialogFragmentListener<T> simpleDialogFragmentListener;

    private T genericObject;

    public SimpleDialogFragment() {
    }

    public static <T> SimpleDialogFragment<T> newInstance(String title, String message, String yesText, String noText) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_MESSAGE, message);
        bundle.putString(EXTRA_YES_TEXT, yesText);
        bundle.putString(EXTRA_NO_TEXT, noText);
        SimpleDialogFragment<T> fragment = new SimpleDialogFragment<>();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance; a fragment made with the bare constructor has
        // none, and getArguments() then returns null.
        mTitle = getArguments().getString(EXTRA_TITLE);
        mMessage = getArguments().getString(EXTRA_MESSAGE);
        mYesText = getArguments().getString(EXTRA_YES_TEXT);
        mNoText = getArguments().getString(EXTRA_NO_TEXT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_simple, null);
        // Binding must come before the setText calls, since it fills the four view fields from the
        // inflated view; it also wires the buttons to onYesClick and onNoClick.
        ButterKnife.bind(this, v);
        titleTextView.setText(mTitle);
        messageTextView.setText(mMessage);
        btnYes.setText(mYesText);
        btnNo.setText(mNoText);
        builder.setView(v);
        // With a title, the title view is shown and the message's top margin is set to 0 on its
        // existing layout params; with a null title, both are left as the layout defines them.
        if (mTitle != null) {
            titleTextView.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) messageTextView.getLayoutParams();
            llp.topMargin = 0;
        }
        return builder.create();
    }

    @OnClick(R.id.btnYes)
    void onYesClick() {
        if (simpleDialogFragmentListener != null) {
            // Passes the object given to setReturnResult, or null if that method was never called.
            simpleDialogFragmentListener.onPositiveButtonClick(genericObject);
        }
        dismiss();
    }

    @OnClick(R.id.btnNo)
    void onNoClick() {
        if (simpleDialogFragmentListener != null) {
            simpleDialogFragmentListener.onNegativeButtonClick();
        }
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if(simpleDialogFragmentListener != null){
            simpleDialogFragmentListener.onDialogCanceled();
        }
        super.onCancel(dialog);
    }

    public void setSimpleDialogFragmentListener(SimpleDialogFragmentListener<T> simpleDialogFragmentListener) {
        this.simpleDialogFragmentListener = simpleDialogFragmentListener;
    }

    public void setReturnResult(T returnResult) {
        this.genericObject = returnResult;
    }
}
