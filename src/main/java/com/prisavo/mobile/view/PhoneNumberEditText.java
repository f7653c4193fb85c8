/*
 * Phone-number field built on RightDrawableEditText that formats input as the user types and, on
 * non-tablets, shows a plus drawable on the right while the field is empty. init calls the
 * parent's init first so the touch listener stays, then reads the tablet flag and attaches the
 * formatting watcher. The watcher's afterTextChanged lets the platform format the text first and
 * then updates the drawable.
 */
package com.prisavo.mobile.view;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.core.widget.TextViewCompat;

import com.prisavo.mobile.R;

public class PhoneNumberEditText extends RightDrawableEditText {

    private boolean isTablet;

    public PhoneNumberEditText(Context context) {
        super(context);
        init();
    }

    public PhoneNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void init(){
        super.init();

        // Tablets get no compound drawables at all, and the watcher checks the same flag so it
        // leaves them alone.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        if(isTablet)
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, 0, 0, 0, 0);

        // The country-code constructor of PhoneNumberFormattingTextWatcher exists only from
        // Lollipop on. Older releases use the no-argument form, which takes the country from the
        // default locale.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            addTextChangedListener(new FZPhoneNumberFormattingTextWatcher("US"));
        } else {
            addTextChangedListener(new FZPhoneNumberFormattingTextWatcher());
        }
    }

    protected class FZPhoneNumberFormattingTextWatcher extends PhoneNumberFormattingTextWatcher{
        public FZPhoneNumberFormattingTextWatcher() {
            super();
        }

        public FZPhoneNumberFormattingTextWatcher(String countryCode) {
            super(countryCode);
        }

        @Override
        public synchronized void afterTextChanged(Editable s) {
            super.afterTextChanged(s);

            // Empty text shows btn_plus in the end slot, and any content clears it; typing a first
            // digit, for example, removes the plus.
            if(!isTablet){
                if(s.length() == 0)
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(PhoneNumberEditText.this, 0, 0, R.drawable.btn_plus, 0);
                else
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(PhoneNumberEditText.this, 0, 0, 0, 0);
            }
        }
    }
}
