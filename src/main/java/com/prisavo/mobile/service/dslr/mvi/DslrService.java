/*
 * Foreground Android service that keeps a PTP camera connection and turns camera events into
 * intents for an MVI-style presenter. On creation it injects its fields, binds the presenter,
 * starts the PTP layer with itself as camera listener and emits a session-check intent;
 * onStartCommand posts a notification and enters the foreground. When the camera reports a new
 * JPEG object, a serial executor retrieves it, and the received bytes go onto a relay as a save
 * intent. The presenter's reduced states come back through render, which may open media review,
 * stop the service or broadcast an error. The public static RUNNING flag and camera field gate
 * picture handling.
 */
package com.prisavo.mobile.service.dslr.mvi;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivity;
import com.prisavo.mobile.app.LogConfig;
import com.prisavo.mobile.ptp.Camera;
import com.prisavo.mobile.ptp.PtpService;
import com.prisavo.mobile.service.BaseService;
import com.prisavo.mobile.service.dslr.DslrServiceContract;
import com.prisavo.mobile.service.dslr.DslrServiceState;
import com.prisavo.mobile.service.dslr.Intents;
import com.prisavo.mobile.util.SerialExecutor;
import com.prisavo.mobile.util.rx.RxUtils;
import com.google.android.gms.location.LocationRequest;
import com.google.gson.Gson;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class DslrService extends BaseService implements Camera.CameraListener, DslrServiceContract.Context {

    private static final String TAG = "DslrService";
    /**
     * Set true in onCreate and false in onDestroy; pictures that arrive while it is false are
     * dropped.
     */
    public static final AtomicBoolean RUNNING = new AtomicBoolean(false);
    /**
     * Set by onCameraStarted and cleared by onCameraStopped; ImageRetriever copies it to a local
     * so a clear between the null check and the call cannot affect it.
     */
    public static Camera camera;
    @Inject
    Gson gson;
    @Inject
    LocationRequest locationRequest;
    @Inject
    NotificationManager notificationManager;
    @Inject
    DslrServiceContract.Presenter presenter;
    /**
     * Runs image retrievals one at a time on a single background thread.
     */
    private SerialExecutor mSerialExecutor;
    /**
     * PublishRelays emit only to current subscribers and never terminate, so an intent accepted
     * before the presenter subscribes is lost.
     */
    private Relay<Intents.SaveTakenPhotoIntent> saveTakenPhotoIntentPublishRelay = PublishRelay.create();
    private Relay<Intents.CheckSessionIntent> checkSessionPublishRelay = PublishRelay.create();
    private PtpService ptp;
    private int notificationId = 1;
    private String channelId;

    @Override
    public void onCreate() {
        // The presenter and the other injected fields stay null until this runs, so it has to come
        // first.
        AndroidInjection.inject(this);
        super.onCreate();
        // Must subscribe before the session-check intent below is accepted, because the relay
        // keeps nothing for late subscribers.
        presenter.bindEvents();
        // The package name with "dslr_service" appended directly, with no separator;
        // onStartCommand relies on it being set here.
        channelId = getPackageName() + "dslr_service";
        if (LogConfig.getInstance().isDebugLoggable()) {
            Log.d(TAG, "onCreate");
        }
        //Check sign in
        enforceSignIn();
        RUNNING.getAndSet(true);
        mSerialExecutor = new SerialExecutor(Executors.newSingleThreadExecutor(), null, 1000);
        ptp = PtpService.Singleton.getInstance(this);
        // The listener is registered before initialize is called, and onDestroy removes it again
        // before shutdown.
        ptp.setCameraListener(this);
        ptp.initialize(getApplicationContext());
        //1 Check session service
        checkSessionPublishRelay.accept(new Intents.CheckSessionIntent());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Create Notification Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
            notificationManager.createNotificationChannel(mChannel);
        }
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_uploading)
                .setContentTitle("DSLR camera connected")
                .setContentText("Camera ready")
                .build();
        notificationManager.notify(notificationId, notification);
        // notify and startForeground use the same id, so the foreground notification replaces the
        // posted one instead of adding a second.
        startForeground(notificationId, notification);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if (LogConfig.getInstance().isDebugLoggable()) {
            Log.d(TAG, "onDestroy");
        }
        super.onDestroy();
        // Teardown clears the presenter's subscriptions, sets RUNNING to false so later picture
        // callbacks are ignored, drops queued retrievals, then detaches from the PTP layer and
        // shuts it down.
        presenter.clearEvents();
        RUNNING.getAndSet(false);
        mSerialExecutor.clear();
        ptp.setCameraListener(null);
        ptp.shutdown();
    }

    @Override
    public void onCameraStarted(Camera camera) {
        if (LogConfig.getInstance().isDebugLoggable()) {
            Log.d(TAG, "onCameraStarted");
        }
        DslrService.camera = camera;
    }

    @Override
    public void onCameraStopped(Camera camera) {
        DslrService.camera = null;
    }

    @Override
    public void onError(String message) {
        if (LogConfig.getInstance().isDebugLoggable()) {
            Log.d(TAG, message);
        }
    }

    @Override
    public void onBulbStarted() {

    }

    @Override
    public void onBulbStopped() {

    }

    @Override
    public void onCapturedPictureReceived(int objectHandle, String filename, byte[] jpeg) {
        if (LogConfig.getInstance().isDebugLoggable()) {
            Log.d(TAG, "onCapturedPictureReceived");
        }
        if (RUNNING.get()) {
            if (jpeg != null) {
                // Save picture to disk
                savePictureTaken(jpeg);
            } else {
                Log.d(TAG, "Error decoding picture. Try to reduce picture size in settings!");
            }
        }
    }

    @Override
    public void onObjectAdded(int objectHandle, int format) {
        if (LogConfig.getInstance().isDebugLoggable()) {
            Log.d(TAG, "onObjectAdded");
        }
        // Only JPEG objects (PTP format 0x3801) are retrieved
        if (camera != null && 14337 == format) {
            // Queued instead of run inline, so retrievals never overlap; the camera is checked
            // again when the task runs, because it may have stopped by then.
            mSerialExecutor.execute(new ImageRetriever(objectHandle));
        }
    }

    @Override
    public void onNoCameraFound() {

    }

    /**
     * Emits a save intent carrying the bytes to whatever subscribed through saveTakenPhotoIntent,
     * which here is the presenter's savePhoto chain.
     */
    public void savePictureTaken(byte[] jpeg) {
        saveTakenPhotoIntentPublishRelay.accept(new Intents.SaveTakenPhotoIntent(jpeg));
    }

    /**
     * Logs the message, then broadcasts it under the action com.prisavo.mobile.action.ERROR with
     * the extra MESSAGE to any registered receiver.
     */
    void handleError(String message) {
        Log.d(TAG, message);
        Intent intent = new Intent("com.prisavo.mobile.action.ERROR");
        intent.putExtra("MESSAGE", message);
        sendBroadcast(intent);
    }

    @Override
    public void render(DslrServiceState viewState) {
        //1 Show camera review
        if (viewState.getShowMediaReview()) {
            showMediaReviewActivity(viewState.getMediaReviewIndex());
        }
        //2 Close service
        if (viewState.getStopService()) {
            stopSelf();
        }
        //3 Show error message
        if (viewState.getShowError()) {
            handleError(viewState.getErrorMessage());
        }
    }

    /**
     * Fetches one camera object by its handle; it runs on the serial executor's thread.
     */
    private class ImageRetriever implements Runnable {

        private final int handle;

        public ImageRetriever(int handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            Camera current = camera;
            if (current != null) {
                current.retrievePicture(handle);
            }
        }

    }

    private void showMediaReviewActivity(int mediaReviewIndex) {
        Intent i = DslrMediaReviewActivity.create(this, "DslrService", mediaReviewIndex);
        // NEW_TASK is required because the activity is started from a service rather than from an
        // activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    //NOT IMPLEMENTADO
    void enforceSignIn() {

    }

    @Override
    public void sendGalleryScanBroadcast(File file) {
        // Asks the media scanner to index the saved file so that it shows up in the gallery.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
    }

    @Override
    public Observable<Intents.SaveTakenPhotoIntent> saveTakenPhotoIntent() {
        return saveTakenPhotoIntentPublishRelay;
    }

    @Override
    public Observable<Intents.CheckSessionIntent> checkSessionIntent() {
        return checkSessionPublishRelay;
    }

    @Override
    public Observable<Intents.LocationIntent> locationChanged() {
        // Unlike the two relay streams, this one is built anew on each call from
        // RxUtils.requestLocation with the injected request, and each emitted value is wrapped in
        // a LocationIntent.
        return RxUtils.requestLocation(this, locationRequest).map(Intents.LocationIntent::new);
    }
}
