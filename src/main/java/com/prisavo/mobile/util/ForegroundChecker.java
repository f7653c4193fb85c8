/*
 * Reports whether this app's package is the one currently in front. From Lollipop onward it reads
 * the first running app process and checks its importance. Older releases read the package of the
 * top running task.
 */
package com.prisavo.mobile.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.Arrays;
import java.util.List;

public class ForegroundChecker {

    private static final String APPLICATION_ID = "com.prisavo.mobile";

    public static boolean isForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String topPackageName = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();

            // Only the first process entry is inspected. If it is not marked foreground, the empty
            // string makes the result false.
            topPackageName = runningApps.get(0).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    ? Arrays.asList(runningApps.get(0).pkgList).get(0) : "";
        } else {
            topPackageName = am.getRunningTasks(1).get(0).topActivity.getPackageName();
        }

        // A substring test, so a package such as com.prisavo.mobile.debug also counts as
        // foreground.
        return topPackageName.contains(APPLICATION_ID);
    }
}
