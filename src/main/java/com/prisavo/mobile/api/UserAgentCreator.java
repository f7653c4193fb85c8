/*
 * Builds a one-line user agent string from the app version, the platform's build fields, the
 * mobile operator name and the active connection type. Absent or unknown values become "?" instead
 * of failing, so create() always returns a string.
 */
package com.prisavo.mobile.api;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.prisavo.mobile.util.Optional;

import io.reactivex.Single;

import timber.log.Timber;

public class UserAgentCreator {

    private final ConnectivityManager connectivityManager;
    private final TelephonyManager telephonyManager;
    private final String appVersionName;

    public UserAgentCreator(ConnectivityManager connectivityManager, TelephonyManager telephonyManager,
                            String appVersionName) {
        this.connectivityManager = connectivityManager;
        this.telephonyManager = telephonyManager;
        this.appVersionName = appVersionName;
    }

    /**
     * Reads network and operator state on each call, so the result matches the moment it is
     * invoked.
     */
    public String create() {
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // -1 when there is no active network
        final int networkType = Single.just(new Optional<>(networkInfo))
                .filter(Optional::isPresent)
                .map(optional -> optional.getValue().getType())
                .defaultIfEmpty(-1)
                .blockingGet();
        // Maps the active network type to a label; an unknown type and the -1 for no network both
        // fall to default and yield "?".
        String connectionType = "";
        switch (networkType) {
            case ConnectivityManager.TYPE_ETHERNET:
                connectionType = "Wired";
                break;
            case ConnectivityManager.TYPE_MOBILE:
                connectionType = "Cellular";
                break;
            case ConnectivityManager.TYPE_WIFI:
                connectionType = "WiFi";
                break;
            // WiMAX is reported as Cellular, the same label as mobile data.
            case ConnectivityManager.TYPE_WIMAX:
                connectionType = "Cellular";
                break;
            default:
                connectionType = "?";
        }

        // Yields "?" when the telephony manager is absent or reports an empty operator name.
        final String connectedMobileProviderName = Single.just(new Optional<>(telephonyManager))
                .filter(Optional::isPresent)
                .map(optional -> optional.getValue().getNetworkOperatorName())
                .filter(name -> !name.isEmpty())
                .defaultIfEmpty("?")
                .blockingGet();
        // Fields appear in a fixed order: version, OS release, manufacturer, model,
        // product/device, operator, then connection type after the closing parenthesis; with WiFi
        // and no operator the tail reads "; ?) WiFi". Carriage returns and line feeds are then
        // removed so the value stays on one line.
        final String userAgent = String.format(
                "PrisaVo Android/%s (Android %s; %s; %s; %s/%s; %s) %s",
                appVersionName,
                Build.VERSION.RELEASE,
                Build.MANUFACTURER,
                Build.MODEL,
                Build.PRODUCT,
                Build.DEVICE,
                connectedMobileProviderName,
                connectionType)
                .replaceAll("[\r\n]", "");
        Timber.d(" userAgent: %s", userAgent);
        return userAgent;
    }
}
