/*
 * Hosts the media review screen and carries out the navigation and service requests the presenter
 * decides on. onCreate injects dependencies, installs the View's layout, lets the presenter
 * subscribe, and then fires the initial intent. onStop and onDestroy stop any print service
 * started here, and onDestroy also unbinds the presenter, the View and the error receiver.
 * Capture, guest, zip viewer, session review and print launches all pass TAG as the caller tag.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity.mvp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.gifViewer.mvp.ZipViewerActivity;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
import com.prisavo.mobile.activity.mediaReview.app.activity.Intents;
import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityContract;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivity;
import com.prisavo.mobile.base.externalScanner.ExternalScannerActivity;
import com.prisavo.mobile.database.relations.MediaWithPath;
import com.prisavo.mobile.receiver.ErrorReceiver;
import com.prisavo.mobile.service.print.mvi.PrintService;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.subjects.PublishSubject;

import java.io.File;

import javax.inject.Inject;

public class MediaReviewActivity extends ExternalScannerActivity implements MediaReviewActivityContract.Context, HasAndroidInjector {
    public static final String TAG = "MediaReviewActivity";
    public static final String EXTRA_TAG = "tag";
    public static final String EXTRA_POSITION = "position";

    @Inject
    DispatchingAndroidInjector<Object> dispatchingFragmentInjector;
    @Inject
    MediaReviewActivityContract.Presenter presenter;
    @Inject
    MediaReviewActivityContract.View view;

    /**
     * A PublishSubject keeps no past values, so only subscribers present when onNext runs see the
     * initial intent.
     */
    private PublishSubject<Intents.InitialIntent> onCreateObservable = PublishSubject.create();
    private ErrorReceiver errorReceiver;
    /**
     * Set while a print service started by this activity may still be running, so it can be
     * stopped later.
     */
    private Intent printIntent;

    /**
     * Builds the launch intent carrying the caller's tag and the clicked position under EXTRA_TAG
     * and EXTRA_POSITION.
     */
    public static Intent create(Context context, String tag, int clickedAtPosition) {
        Intent mediaReviewIntent = new Intent(context, MediaReviewActivity.class);
        mediaReviewIntent.putExtra(EXTRA_TAG, tag);
        mediaReviewIntent.putExtra(EXTRA_POSITION, clickedAtPosition);

        return mediaReviewIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so injected fields, including the fragment
        // injector, are ready before the superclass restores anything that asks for them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(view.bindView());
        // bindEvents must run before the initial intent is emitted, or the subject would drop it.
        presenter.bindEvents();
        onCreateObservable.onNext(new Intents.InitialIntent());

        errorReceiver = new ErrorReceiver(view, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clearEvents();
        view.unbindView();
        unregisterReceiver(errorReceiver);
        // Covers a print service that onStop did not already stop and clear.
        if (printIntent != null) {
            stopService(printIntent);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (printIntent != null) {
            stopService(printIntent);
            // Nulling the reference keeps onDestroy and the next print from stopping the service a
            // second time.
            printIntent = null;
        }
    }

    @Override
    public PublishSubject<Intents.InitialIntent> onCreateOccurred() {
        return onCreateObservable;
    }

    @Override
    public void showCaptureActivity() {
        Intent intent = PrisaVoCaptureActivity.create(this, TAG);
        // NEW_TASK combined with CLEAR_TASK empties the current task, so the capture screen starts
        // as its only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showPrintActivity(MediaWithPath mediaWithPath) {
        // Any earlier print service is stopped before the new one starts, so at most one started
        // from here runs at a time.
        if (printIntent != null) {
            stopService(printIntent);
        }

        printIntent = PrintService.create(this, TAG, mediaWithPath);
        startService(printIntent);
    }

    @Override
    public void showGuestsActivity() {
        Intent intent = GuestActivity.create(this, TAG);
        startActivity(intent);
    }

    @Override
    public void showZipViewerActivity(MediaWithPath mediaWithPath) {
        Intent zipViewerActivity = ZipViewerActivity.create(this, TAG, mediaWithPath);
        startActivity(zipViewerActivity);
    }

    @Override
    public void showVideoPlayerActivity(String path) {
        File file = new File(path);
        // A missing file is ignored without any feedback.
        if (file.exists()) {
            // FileProvider exposes the file under the package name plus .provider as its
            // authority, and the read grant lets the external video player open the content URI.
            Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(contentUri, "video/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }
    }

    @Override
    public void showSessionReviewActivity() {
        Intent intent = SessionReviewActivity.create(this, TAG);
        startActivity(intent);
    }

    @Override
    public void openSessionReview() {
        // Starts the same session review screen as showSessionReviewActivity.
        Intent intent = SessionReviewActivity.create(this, TAG);
        startActivity(intent);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingFragmentInjector;
    }
}
