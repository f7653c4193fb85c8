/*
 * Builds its three controls in code, in a row of equal thirds. The gallery text sits on the left,
 * the capture button sits in the middle with the progress bar on its bottom edge, and the next
 * button sits on the right. Clicks come out as RxView observables, and the setters only change
 * what is shown.
 */
package com.prisavo.mobile.view.viewSwitcher;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

/**
 * Capture dashboard: media gallery button (with the session's media count), capture button with
 * the animation progress over it, and next button. Recording mode leaves only the capture button.
 */
public class PrisaVoViewSwitcher extends LinearLayout {

    private TextView btnMediaGallery;
    private ImageButton btnCapture;
    private ProgressBar circularProgressBar;
    private ImageButton btnNext;

    public PrisaVoViewSwitcher(Context context) {
        super(context);
        init();
    }

    public PrisaVoViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors call this, so every instance starts with the three controls, a hidden
     * progress bar and a count of 0.
     */
    private void init() {
        setGravity(Gravity.CENTER);
        Context context = getContext();
        btnMediaGallery = new TextView(context);
        btnMediaGallery.setGravity(Gravity.CENTER);
        // readable on the capture screen's black
        btnMediaGallery.setTextColor(Color.WHITE);
        btnCapture = new ImageButton(context);
        // The horizontal style is what lets setProgress show a determinate value out of the max of
        // 100 set on the next line.
        circularProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        circularProgressBar.setMax(100);
        circularProgressBar.setVisibility(GONE);
        FrameLayout captureContainer = new FrameLayout(context);
        captureContainer.addView(btnCapture, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        captureContainer.addView(circularProgressBar, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        btnNext = new ImageButton(context);
        btnNext.setImageResource(android.R.drawable.ic_media_next);
        // Width 0 with weight 1 on all three children splits the row's width evenly, whatever each
        // child's content.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        addView(btnMediaGallery, params);
        addView(captureContainer, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(btnNext, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        setMediaCount(0);
    }

    /**
     * Each call returns a new observable on the same button; a view holds one click listener, so a
     * later subscription takes over the clicks.
     */
    public Observable<Object> captureClick() {
        return RxView.clicks(btnCapture);
    }

    public Observable<Object> mediaGalleryClick() {
        return RxView.clicks(btnMediaGallery);
    }

    public Observable<Object> nextClick() {
        return RxView.clicks(btnNext);
    }

    public void setCaptureImageResource(int resId) {
        btnCapture.setImageResource(resId);
    }

    public void setCircularProgressBarProgress(float progress) {
        // Casting truncates, so 42.9 shows as 42; the ProgressBar clamps values above 100.
        circularProgressBar.setProgress((int) progress);
    }

    public void setCircularProgressBarVisibility(boolean visible) {
        circularProgressBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setMediaCount(int count) {
        btnMediaGallery.setText(String.valueOf(count));
    }

    public void setRecordingMode(boolean recording) {
        // INVISIBLE rather than GONE keeps the space of both side slots, so the capture button
        // stays centred.
        btnMediaGallery.setVisibility(recording ? INVISIBLE : VISIBLE);
        btnNext.setVisibility(recording ? INVISIBLE : VISIBLE);
    }
}
