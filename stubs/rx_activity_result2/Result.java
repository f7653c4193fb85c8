/*
 * Replacement for rx_activity_result2.Result (RxActivityResult), which Maven Central does not serve.
 * Written from the project's callers: the result of an activity started for T.
 */
package rx_activity_result2;

import android.content.Intent;

/**
 * Unlike the library's Result, this has no targetUI().
 */
public class Result<T> {
    private final int resultCode;
    private final Intent data;

    Result(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int resultCode() {
        return resultCode;
    }

    public Intent data() {
        return data;
    }
}
