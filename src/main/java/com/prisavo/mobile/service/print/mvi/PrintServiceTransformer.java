/*
 * Turns the service's raw inputs into Partial state updates. deferredStart emits loading, then
 * initiation. wifiChanged asks WifiManager whether the phone is on a WPS network, and userUpdate
 * tracks the logged-in user's WPS settings. share renders the media into an image file, and print
 * uploads that image through the interactor. Work runs on the io scheduler, and print and share
 * failures become ErrorState instead of ending the presenter's stream.
 */
package com.prisavo.mobile.service.print.mvi;

import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.core.content.FileProvider;

import com.prisavo.mobile.R;
import com.prisavo.mobile.api.interactor.print.PrintInteractor;
import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.UserRepo;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.service.print.Partial;
import com.prisavo.mobile.service.print.PrintServiceContract;
import com.prisavo.mobile.service.print.PrintServiceIntents;
import com.prisavo.mobile.service.print.PrintServiceState;
import com.prisavo.mobile.util.bitmap.BitmapHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PrintServiceTransformer implements PrintServiceContract.Transformer {

    //Private Vars
    private PrintServiceContract.DataModel model;
    private UserRepo userRepo;
    private PrintService printService;
    private MediaManager mediaManager;
    private PrintInteractor printInteractor;
    private WifiManager wifiManager;
    /**
     * Upload names are V, then two-digit year, month, day, hour, minute and second, then the zone
     * offset such as +0100, then .jpg; the quoted parts are literal.
     */
    private SimpleDateFormat nameFormat = new SimpleDateFormat("'V'yyMMddHHmmssZ.'jpg'", Locale.US);
    /**
     * Prefix compared against the upper-cased SSID after its quotes are removed.
     */
    private static final String WIFI_WPS = "WPS";

    @Inject
    PrintServiceTransformer(PrintServiceContract.DataModel model
            , PrintServiceContract.Context printService
            , MediaManager mediaManager
            , PrintInteractor printInteractor
            , WifiManager wifiManager
            , PrisaVoRoomRepo prisaVoRoomRepo) {
        this.model = model;
        this.printService = (PrintService) printService;
        this.userRepo = prisaVoRoomRepo.userRepo();
        this.mediaManager = mediaManager;
        this.printInteractor = printInteractor;
        this.wifiManager = wifiManager;
    }

    @Override
    public Callable<PrintServiceState> initial() {
        // Starting state with every boolean false and every reference null.
        return () -> new PrintServiceState(false, false, null,null,false, false, null, false);
    }

    @Override
    public Observable<Partial> deferredStart() {
        // LoadingState is emitted at once. InitiateState follows 500 ms later on the default
        // scheduler of delay, so wifi and user partials that arrive within that window are already
        // in the state it merges with.
        return Observable.<Partial>just(new Partial.InitiateState())
            .delay(500, TimeUnit.MILLISECONDS)
            .startWith(new Partial.LoadingState());
    }

    @Override
    public ObservableTransformer<PrintServiceIntents.ShareIntent, Partial> share() {
        // flatMap runs every share request to completion, even if another one arrives. The lookup
        // goes through session, then campaign, because the campaign is passed to the bitmap
        // renderer.
        return observable -> observable.flatMap(shareIntent ->
            model.getActiveSession().flatMap(session ->
                model.getCampaign(session.getCampaignId()).flatMap(campaign -> {
                    // Only photo and zip media can be shared. Type ids are compared with enum
                    // ordinals, so the enum order has to match the stored ids. The first path
                    // entity is the source file; an empty path list throws, and the handler below
                    // turns that into an ErrorState.
                    if (model.getMediaWithPath().getMediaEntity().getTypeId() == MediaTypeEntity.TYPE.photo.ordinal()
                            || model.getMediaWithPath().getMediaEntity().getTypeId() == MediaTypeEntity.TYPE.zip.ordinal()) {
                        return BitmapHelper.getPrisaVoBitmap(PrisaVoApplication.getFZApp(), mediaManager
                                , new File(model.getMediaWithPath().getMediaPathEntities().get(0).getMediaPath())
                                , campaign, shareIntent.getPrintOnsite()).flatMap(file -> {

                            if (!file.isSuccess()) {
                                throw new Exception("Sharing failed");
                            }

                            return Observable.<Partial>just(new Partial.SharePreparedState(file.getFile()));
                        });
                    } else {
                        throw new Exception("Video share not supported");
                    }
            })).onErrorReturn(err -> {
                // This handler sits inside flatMap, so a failure ends only this share request and
                // later share requests are still handled.
                err.printStackTrace();
                return new Partial.ErrorState(err.getMessage());
        }).subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<PrintServiceIntents.PrintIntent, Partial> print() {
        // switchMap drops an in-flight print when a new request arrives, and likewise when the
        // session or campaign emits again.
        return observable -> observable.switchMap(printIntent ->
            model.getActiveSession().switchMap(session ->
                model.getCampaign(session.getCampaignId())).switchMap(campaign -> {
                    // A file already in the cache dir under the source file's name is uploaded as
                    // it is; otherwise the image is rendered first.
                    File cachedFile = mediaManager.getFileFromCacheDir(new File(model.getMediaWithPath().getMediaPathEntities().get(0).getMediaPath()).getName());

                    // A null custom IP falls back to the print_ftp_server string resource. That is
                    // the case render produces for a plain WPS wifi connection.
                    String customIP = printIntent.getCustomIP() != null ? printIntent.getCustomIP() : printService.getString(R.string.print_ftp_server);

                    if (cachedFile != null) {
                        Uri uri = FileProvider.getUriForFile
                                (printService, printService.getPackageName() + ".provider",
                                        cachedFile);
                        String fileName = nameFormat.format(new Date());
                        // Both upload paths use the FTP username and password from string
                        // resources and a name made from the current time.
                        return printInteractor.print(customIP,
                                printService.getString(R.string.print_ftp_username),
                                printService.getString(R.string.print_ftp_password),
                                uri, fileName)
                                .<Partial>map(printResult -> new Partial.PrintSuccessState())
                                .onErrorReturn(e -> new Partial.ErrorState(e.getMessage()));
                    } else {

                        return BitmapHelper.getPrisaVoBitmap(printService, mediaManager,
                                new File(model.getMediaWithPath().getMediaPathEntities().get(0).getMediaPath())
                                , campaign, printIntent.getPrintOnsite()).switchMap(file -> {

                            if (!file.isSuccess()) {
                                // Thrown inside switchMap, this reaches the onErrorReturn below
                                // and becomes an ErrorState with the message Printing failed.
                                throw new Exception("Printing failed");
                            }

                            Uri uri = FileProvider.getUriForFile
                                    (printService, printService.getPackageName() + ".provider",
                                            file.getFile());
                            String fileName = nameFormat.format(new Date());
                            return printInteractor.print(customIP,
                                    printService.getString(R.string.print_ftp_username),
                                    printService.getString(R.string.print_ftp_password),
                                    uri, fileName);
                        }).<Partial>map(printResult -> new Partial.PrintSuccessState())
                                .onErrorReturn(e -> new Partial.ErrorState(e.getMessage()));
                    }
            }).onErrorReturn(e -> new Partial.ErrorState(e.getMessage())).subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<PrintServiceIntents.WifiStateChanged, Partial> wifiChanged() {
        // Every check has to pass for true; a disabled radio, missing connection info, any other
        // supplicant state or a null SSID gives false. Example: SSID "wps-hall" becomes WPS-HALL
        // and yields true, while "MyWPS" yields false because only the prefix counts.
        return observable -> observable.map(wifi -> {
            if (wifiManager.isWifiEnabled()){
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    NetworkInfo.DetailedState state = WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState());
                    // OBTAINING_IPADDR counts as connected, so a network still getting its address
                    // is already treated as joined.
                    if (state == NetworkInfo.DetailedState.CONNECTED || state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                        if (wifiInfo.getSSID() != null) {
                            if (wifiInfo.getSSID().replaceAll("\"","").toUpperCase().startsWith(WIFI_WPS)) {
                                return new Partial.WifiChangedState(true);
                            }
                        }
                    }
                }
            }

            return new Partial.WifiChangedState(false);

        });
    }

    @Override
    public Observable<Partial> userUpdate() {
        // distinctUntilChanged skips a user that equals the previous one, so only a changed user
        // produces a UserUpdateState carrying the WPS IP and enabled flag.
        return userRepo.getLoggedInUserFlow().distinctUntilChanged()
            .<Partial>map(user -> new Partial.UserUpdateState(user.getWPSIP(), user.isWPSEnabled())).toObservable().subscribeOn(Schedulers.io());
    }
}
