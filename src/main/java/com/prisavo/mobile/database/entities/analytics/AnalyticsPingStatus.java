/*
 * Three ping states, each paired with a fixed int code (0, 1, 2) returned by getStatus().
 */
package com.prisavo.mobile.database.entities.analytics;

public enum AnalyticsPingStatus {
    PENDING (0),
    SENDING (1),
    SENT (2);

    private final int status;

    AnalyticsPingStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
