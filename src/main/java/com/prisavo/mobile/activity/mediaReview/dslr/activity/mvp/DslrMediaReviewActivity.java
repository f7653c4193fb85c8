/*
 * Hosts the DSLR media review screen. It injects a presenter and a view, feeds lifecycle and
 * intent events to the presenter through subjects, and carries out the navigation and printing the
 * presenter asks for. onCreate must call bindEvents before pushing the initial and get-media
 * signals, because PublishSubjects drop values sent before anyone subscribes. A new intent can
 * move the current page and always re-requests the media list. Only one print service intent is
 * held at a time, and it is stopped when the screen stops, when it is destroyed, or before another
 * print starts.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityContract;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewIntents;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivity;
import com.prisavo.mobile.base.externalScanner.ExternalScannerActivity;
import com.prisavo.mobile.database.relations.MediaWithPath;
import com.prisavo.mobile.receiver.ErrorReceiver;
import com.prisavo.mobile.service.print.mvi.PrintService;
import com.prisavo.mobile.util.Utils;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class DslrMediaReviewActivity extends ExternalScannerActivity implements DslrMediaReviewActivityContract.Context {
    public static final String TAG = "MediaReviewActivity";

    public static final String EXTRA_TAG = "tag";
    public static final String EXTRA_POSITION = "position";

    @Inject
    DslrMediaReviewActivityContract.Presenter presenter;
    @Inject
    DslrMediaReviewActivityContract.View view;

    private ErrorReceiver errorReceiver;
    private PublishSubject<DslrMediaReviewIntents.InitialIntent> onCreateObservable = PublishSubject.create();
    private PublishSubject<DslrMediaReviewIntents.ChangeMediaCountIntent> onChangeCurrentPageObservable = PublishSubject.create();
    private PublishSubject<Object> getMediaObservable = PublishSubject.create();
    private Intent printIntent;

    /**
     * The tag and the starting page position travel as extras; onNewIntent reads the position
     * again when the screen is relaunched.
     */
    public static Intent create(Context context, String tag, int position) {
        Intent intent = new Intent(context, DslrMediaReviewActivity.class);
        intent.putExtra(EXTRA_TAG, tag);
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that presenter and view already exist when the
        // layout is built from view.bindView().
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(view.bindView());

        presenter.bindEvents();
        onCreateObservable.onNext(new DslrMediaReviewIntents.InitialIntent());
        getMediaObservable.onNext(Utils.STATIC_OBJECT);

        errorReceiver = new ErrorReceiver(view, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra(EXTRA_POSITION)) {
            // The default of 0 never applies, because the extra's presence was checked just above.
            int position = intent.getIntExtra(EXTRA_POSITION, 0);
            onChangeCurrentPageObservable.onNext(new DslrMediaReviewIntents.ChangeMediaCountIntent(position));
        }
        getMediaObservable.onNext(Utils.STATIC_OBJECT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clearEvents();
        view.unbindView();
        unregisterReceiver(errorReceiver);
        if (printIntent != null) {
            stopService(printIntent);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Nulling printIntent here keeps onDestroy from stopping the same service a second time.
        if (printIntent != null) {
            stopService(printIntent);
            printIntent = null;
        }
    }

    @Override
    public PublishSubject<DslrMediaReviewIntents.InitialIntent> onCreateOccurred() {
        return onCreateObservable;
    }

    @Override
    public Observable<DslrMediaReviewIntents.GetMediaIntent> getMediaOccurred() {
        // Each get-media signal is replaced by the view's media list, giving one GetMediaIntent
        // for every list that stream emits.
        return getMediaObservable.flatMap(object -> view.getMediaList()).map(DslrMediaReviewIntents.GetMediaIntent::new);
    }

    @Override
    public Observable<DslrMediaReviewIntents.ChangeMediaCountIntent> onPageChangeOccurred() {
        return onChangeCurrentPageObservable;
    }

    @Override
    public void showCaptureActivity() {
        Intent intent = PrisaVoCaptureActivity.create(this, TAG);
        // NEW_TASK together with CLEAR_TASK removes every activity of the current task, this one
        // included, before the capture screen starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void openSessionReview() {
        startActivity(SessionReviewActivity.create(this, TAG));
    }

    @Override
    public void showPrintActivity(MediaWithPath mediaEntity) {
        // Stopping the previous print first means only one print service intent is ever tracked.
        if (printIntent != null) {
            stopService(printIntent);
        }
        printIntent = PrintService.create(this, TAG, mediaEntity);
        startService(printIntent);
    }

    @Override
    public void showGuestsActivity() {
        startActivity(GuestActivity.create(this, TAG));
    }

    @Override
    public void showSessionReviewActivity() {
        startActivity(SessionReviewActivity.create(this, TAG));
    }
}
