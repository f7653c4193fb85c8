/*
 * Android service that runs one print-or-share job for the media item passed in its start intent.
 * onStartCommand stores that intent and asks the injected presenter to bind its streams. The
 * presenter reads print and share requests from the two subjects and wifi events from wifiChanged.
 * It hands each reduced state back to render, which turns it into a new request, a share chooser,
 * or message broadcasts.
 */
package com.prisavo.mobile.service.print.mvi;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.wifi.WifiManager;

import androidx.core.content.FileProvider;

import com.prisavo.mobile.R;
import com.prisavo.mobile.database.relations.MediaWithPath;
import com.prisavo.mobile.service.BaseService;
import com.prisavo.mobile.service.print.PrintServiceContract;
import com.prisavo.mobile.service.print.PrintServiceIntents;
import com.prisavo.mobile.service.print.PrintServiceState;
import com.prisavo.mobile.util.rx.broadcast.RxBroadcastReceiver;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;

import javax.inject.Inject;

public class PrintService extends BaseService implements PrintServiceContract.Context {

    //Vars
    @Inject PrintServiceContract.Presenter presenter;
    /**
     * Latest start intent; null until onStartCommand runs. The data model reads it through
     * getIntent to find the media extra.
     */
    private Intent intent;

    /**
     * BehaviorSubjects keep their latest value, so a subscriber added after render has emitted
     * still receives the most recent request.
     */
    private BehaviorSubject<PrintServiceIntents.ShareIntent> shareSubject = BehaviorSubject.create();
    private BehaviorSubject<PrintServiceIntents.PrintIntent> printSubject = BehaviorSubject.create();

    private static final String MIME_TYPE = "image/jpeg";

    /**
     * The extra keys written here have to match the readers; the model reads media_with_path back
     * from this intent.
     */
    public static Intent create(Context context, String tag, MediaWithPath mediaWithPath) {
        Intent intent = new Intent(context, PrintService.class);
        intent.putExtra("tag", tag);
        intent.putExtra("media_with_path", mediaWithPath);
        return intent;
    }

    public PrintService() {

    }

    @Override
    public void onCreate() {
        // Injection comes first so presenter is already set when onStartCommand calls bindEvents.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stored before binding because the model's getMediaWithPath reads this intent once the
        // streams start running.
        this.intent = intent;
        presenter.bindEvents();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.clearEvents();
    }

    private void shareMedia(File file) {

        // The authority is the package name plus .provider, the same form the transformer uses,
        // and it has to match a FileProvider declared for the app.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(MIME_TYPE);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        Intent chooserIntent = Intent.createChooser(shareIntent, "Share Image");
        // A service has no activity task of its own, so Android requires NEW_TASK to start the
        // chooser from here.
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(chooserIntent);
    }

    @Override
    public void render(PrintServiceState state) {
        // Routing order: a user with WPS enabled prints to their stored IP. Otherwise being on a
        // WPS wifi prints with a null IP, which the transformer replaces with the default server.
        // Otherwise the image is shared. Example: WPS disabled but connected to SSID WPS_ROOM
        // gives PrintIntent(false, null).
        if (state.getInitiatePrint()) {
            if (state.isWPSEnabled()) {
                printSubject.onNext(new PrintServiceIntents.PrintIntent(false, state.getWPSIP()));
            } else if (state.getConnectedToWPS()) {
                printSubject.onNext(new PrintServiceIntents.PrintIntent(false, null));
            } else {
                shareSubject.onNext(new PrintServiceIntents.ShareIntent(false));
            }
        }

        // Each part of the state is checked separately, so one render can send several broadcasts;
        // all use the same action and differ only in the MESSAGE extra.
        if (state.getErrorMessage() != null) {
            Intent intent = new Intent("com.prisavo.mobile.action.ERROR");
            intent.putExtra("MESSAGE", state.getErrorMessage());
            sendBroadcast(intent);
        }
        if (state.getFile() != null) {
            shareMedia(state.getFile());
        }
        if (state.getLoading()) {
            Intent intent = new Intent("com.prisavo.mobile.action.ERROR");
            intent.putExtra("MESSAGE", getString(R.string.printer_loading));
            sendBroadcast(intent);
        }
        if (state.getSuccessfulPrint()) {
            Intent intent = new Intent("com.prisavo.mobile.action.ERROR");
            intent.putExtra("MESSAGE", getString(R.string.sent_to_printer));
            sendBroadcast(intent);
        }
    }

    @Override
    public Observable<PrintServiceIntents.PrintIntent> print() {
        return printSubject;
    }

    @Override
    public Observable<PrintServiceIntents.ShareIntent> share() {
        return shareSubject;
    }

    @Override
    public Observable<PrintServiceIntents.WifiStateChanged> wifiChanged() {
        // The broadcast payload is dropped; each event only triggers a fresh WifiManager check in
        // the transformer, and startWith makes that check run once at subscription without waiting
        // for a broadcast.
        return RxBroadcastReceiver.create(this, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION))
            .map(intent -> new PrintServiceIntents.WifiStateChanged())
            .startWith(new PrintServiceIntents.WifiStateChanged());
    }

    public Intent getIntent() {
        return intent;
    }
}
