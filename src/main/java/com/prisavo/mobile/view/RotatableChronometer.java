/*
 * Text view that shows the time since start as "time " followed by formatted elapsed seconds, for
 * example "time 01:05" after 65 seconds, refreshed about once a second. start records the start
 * time and schedules a TICK message, and each TICK redraws the text and schedules the next one
 * while the view is started. stop clears the started flag and posts STOP, which removes any
 * pending TICK.
 */
package com.prisavo.mobile.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import java.lang.ref.WeakReference;

public class RotatableChronometer extends RotatableTextView {
    private static final int TICK = 0;
    private static final int STOP = 1;

    private final MyHandler mHandler = new MyHandler(this);

    private long mStartTime;
    private boolean mIsStarted;

    public RotatableChronometer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RotatableChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A call while running returns at once, so the start time is not reset.
     */
    public void start() {
        if (mIsStarted) {
            return;
        }

        mIsStarted = true;
        mStartTime = SystemClock.elapsedRealtime();
        updateTime(mStartTime);
        // Clearing queued STOP and TICK messages means a STOP from an earlier run cannot cancel
        // the new ticks, and no second tick chain runs.
        mHandler.removeMessages(STOP);
        mHandler.removeMessages(TICK);
        mHandler.sendEmptyMessageDelayed(TICK, 1000);
    }

    public void stop() {
        mIsStarted = false;
        mHandler.sendEmptyMessage(STOP);
    }

    private synchronized void updateTime(final long now) {
        // Elapsed milliseconds are divided down to whole seconds, so 65400 ms gives 65, which
        // shows as 01:05.
        setText("time " + DateUtils.formatElapsedTime((now - mStartTime) / 1000));
    }

    // Holds the chronometer weakly so pending ticks don't leak the view
    private static class MyHandler extends Handler {
        private final WeakReference<RotatableChronometer> mChronometer;

        private MyHandler(final RotatableChronometer chronometer) {
            mChronometer = new WeakReference<>(chronometer);
        }

        @Override
        public void handleMessage(final Message msg) {
            // Returns without any work once the view has been garbage-collected.
            final RotatableChronometer chronometer = mChronometer.get();
            if (chronometer == null) {
                return;
            }

            switch (msg.what) {
                case TICK:
                    // Checking mIsStarted ends the chain if stop ran between ticks, even before
                    // STOP is handled.
                    if (chronometer.mIsStarted) {
                        chronometer.updateTime(SystemClock.elapsedRealtime());
                        sendEmptyMessageDelayed(TICK, 1000);
                    }
                    break;
                case STOP:
                    // Removing the pending TICK stops the refresh at once instead of waiting for
                    // the next tick's mIsStarted check.
                    removeMessages(TICK);
                    break;
            }
        }
    }
}
