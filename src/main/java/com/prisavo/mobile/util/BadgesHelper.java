/*
 * Broadcasts the badge count together with the app's launcher activity, found from the package's
 * launch intent, so that a launcher can match the badge to the right icon.
 */
package com.prisavo.mobile.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Shows the number of pending uploads on the launcher icon, for launchers that take the badge
 * count broadcast.
 */
public class BadgesHelper {
    private static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    public static void setBadge(Context context, Integer count) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launchIntent == null ? null : launchIntent.getComponent();
        // With no launch intent or no component there is no icon to badge, so nothing is sent.
        if (component == null) {
            return;
        }
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        // A null count is sent as 0, which clears the badge.
        intent.putExtra("badge_count", count == null ? 0 : count);
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
