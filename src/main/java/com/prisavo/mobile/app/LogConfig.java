package com.prisavo.mobile.app;

import android.util.Log;

/**
 * Evaluate the log level set from environment, to determine if a log message should be logged.
 * A message is loggable when its priority is at or above the configured log level.
 */
public class LogConfig {
    /**
     * Created lazily under the class lock, so all callers share one instance.
     */
    private static LogConfig instance;
    /**
     * Defaults to 0, below every android.util.Log priority, so all checks return true until a
     * level is set.
     */
    private int logLevel;

    /**
     * Set the minimum priority of messages to log.
     */
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    private LogConfig() {
    }

    /**
     * Get the singleton instance of this class.
     *
     * @return the LogConfig instance either newly created if there is no
     * previous one, or previously created one.
     */
    public static synchronized LogConfig getInstance() {
        if (instance == null) {
            instance = new LogConfig();
        }

        return instance;
    }

    /**
     * Determine if debug log messages should be included.
     *
     * @return true if such messages should be included, false otherwise.
     */
    public boolean isDebugLoggable() {
        // Loggable when the configured threshold is at or below the priority; e.g. a level of WARN
        // (5) makes DEBUG (3) false and ERROR (6) true.
        return (Log.DEBUG >= logLevel);
    }

    /**
     * Determine if error messages should be included.
     *
     * @return true if such messages should be included, false otherwise.
     */
    public boolean isErrorLoggable() {
        return (Log.ERROR >= logLevel);
    }

    /**
     * Determine if warning messages should be included.
     *
     * @return true if such messages should be included, false otherwise.
     */
    public boolean isWarnLoggable() {
        return (Log.WARN >= logLevel);
    }

}
