package com.prisavo.mobile.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.core.widget.TextViewCompat;

import com.prisavo.mobile.R;

/**
 * Email field; like PhoneNumberEditText it shows the plus drawable (pick from contacts) only
 * while empty, and only on phones, and only while a caller listens for its tap.
 */
public class EmailEditText extends RightDrawableEditText {

    // Set in init(), which runs from the super constructor: no initializers.
    private boolean isTablet;
    private boolean picking;

    public EmailEditText(Context context) {
        super(context);
    }

    public EmailEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmailEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Read here rather than in a field initializer, since init runs before this class's
        // initializers would.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated on each edit, so the plus returns when the field is emptied and
                // hides at the first character.
                updateDrawable(s);
            }
        });
    }

    @Override
    public void setListener(RightDrawableEditTextListener listener) {
        super.setListener(listener);
        // A null listener hides the plus, since a tap on it would reach no one.
        picking = listener != null;
        // Refreshes at once, as no text change may follow.
        updateDrawable(getText());
    }

    private void updateDrawable(CharSequence text) {
        int right = picking && !isTablet && (text == null || text.length() == 0) ? R.drawable.btn_plus : 0;
        // This sets all four relative drawables, so start, top and bottom are cleared.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, 0, 0, right, 0);
    }
}
