package com.prisavo.mobile.base.externalScanner;

import android.os.Bundle;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.prisavo.mobile.base.activity.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * Activity that reads codes from an external, keyboard-type barcode scanner. The scanner types the
 * code and ends it with Enter; each code is stored as a captured scan of the active session, then
 * the session review is opened.
 */
public abstract class ExternalScannerActivity extends BaseActivity {

    @Inject
    ExternalScannerContract.Transformer transformer;

    /**
     * Holds the characters typed since the last Enter. Key dispatch is its only user.
     */
    private final StringBuilder scanBuffer = new StringBuilder();

    /**
     * Codes sent before onCreate subscribes are lost, since a PublishSubject does not replay.
     */
    private final PublishSubject<String> scanSubject = PublishSubject.create();

    private Disposable scanDisposable;

    /**
     * Shows the session review once a scan is stored.
     */
    public abstract void openSessionReview();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses inject before super.onCreate, so the transformer is set here.
        scanDisposable = scanSubject.compose(transformer.saveScan())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scanId -> openSessionReview());
    }

    @Override
    protected void onDestroy() {
        // Null if onCreate never reached the subscription.
        if (scanDisposable != null) {
            scanDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Keys from the on-screen keyboard (a virtual device) go on to the focused view as usual.
        if (event.getDeviceId() == KeyCharacterMap.VIRTUAL_KEYBOARD) {
            return super.dispatchKeyEvent(event);
        }
        // Characters are collected on key down only, so each press counts once.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                // An Enter with an empty buffer sends nothing, so stray Enters never produce an
                // empty code.
                if (scanBuffer.length() > 0) {
                    scanSubject.onNext(scanBuffer.toString());
                    scanBuffer.setLength(0);
                }
            } else {
                // This is zero for keys with no character, such as modifiers and arrows; those go
                // on to normal dispatch.
                int c = event.getUnicodeChar();
                if (c != 0) {
                    scanBuffer.append((char) c);
                } else {
                    return super.dispatchKeyEvent(event);
                }
            }
            return true;
        }
        // Key-ups of Enter and character keys are consumed too, so views never see only half of a
        // press.
        return event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getUnicodeChar() != 0
                || super.dispatchKeyEvent(event);
    }
}
