package com.prisavo.mobile.app;

import android.util.Log;

/**
 * Log levels by their android.util.Log names, as the log_level string resource names them.
 */
public enum LogLevel {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
    ASSERT(Log.ASSERT);

    /**
     * Declaration order matches rising android.util.Log priority, so ordinal order and level order
     * agree.
     */
    private final int level;

    LogLevel(int level) {
        this.level = level;
    }

    /**
     * @return the android.util.Log priority of this level
     */
    public int getLevel() {
        return level;
    }
}
