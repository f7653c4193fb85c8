/*
 * Small helpers for screen sizes, connectivity, web URLs and pickup codes. The two Rx methods
 * build their string inside fromCallable, so the work runs at subscription on the subscriber's
 * scheduler, and any exception thrown arrives as onError.
 */
package com.prisavo.mobile.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.prisavo.mobile.R;
import com.prisavo.mobile.database.entities.session.UserEntity;

import io.reactivex.Observable;

import java.security.SecureRandom;

public class Utils {

    /**
     * Placeholder item for streams whose emissions carry no data.
     */
    public static final Object STATIC_OBJECT = new Object();

    private static final String PICKUP_CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final int PICKUP_CODE_LENGTH = 8;
    /**
     * One shared SecureRandom is used so that a code can't be predicted from the codes made before
     * it.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    public static float convertDpToPx(Context context, float dp) {
        // Scales by the display density; for example, 16 dp on a screen with density 3.0 gives 48
        // px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static boolean isDeviceConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as offline.
        NetworkInfo networkInfo = cm == null ? null : cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * URL of a web page of the API site (e.g. "support") for the user and campaign.
     */
    public static Observable<String> createUrl(Resources resources, UserEntity user, long campaignId, String page) {
        // Appends the page as a path segment and encodes the query values; for example, page
        // "support" and campaign 7 give .../support?campaign=7&email=...
        return Observable.fromCallable(() -> Uri.parse(resources.getString(R.string.api_domain)).buildUpon()
                .appendPath(page)
                .appendQueryParameter("campaign", String.valueOf(campaignId))
                .appendQueryParameter("email", user.getEmail())
                .build()
                .toString());
    }

    /**
     * A new random pickup code: 8 letters and digits (no look-alike characters), which the guest
     * web pages take at the end of the campaign's QR URL.
     */
    public static Observable<String> rxCreatePickupCode() {
        return Observable.fromCallable(() -> {
            StringBuilder code = new StringBuilder(PICKUP_CODE_LENGTH);
            for (int i = 0; i < PICKUP_CODE_LENGTH; i++) {
                // 32 symbols over 8 positions give 32^8, about 1.1 trillion, possible codes.
                code.append(PICKUP_CODE_CHARS.charAt(RANDOM.nextInt(PICKUP_CODE_CHARS.length())));
            }
            return code.toString();
        });
    }
}
