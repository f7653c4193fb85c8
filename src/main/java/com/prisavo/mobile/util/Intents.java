/*
 * Groups the action strings and extra keys used for broadcasts and activity results. Each nested
 * class pairs one action with the extra keys its receivers read. For example, an upload queue
 * update carries a count and two flags. The outer constants are standalone keys and one app-wide
 * finish action. A private constructor keeps the holder from being created.
 */
package com.prisavo.mobile.util;

public final class Intents {

    /*=========
    Constants
    =========*/ public static final String EXTRA_RESULT = "ACTIVITY_RESULT";
    public static final String EXTRA_COMING_FROM_SIGN_IN = "COMING_FROM_SIGN_IN";
    public static final String ACTION_FINISH_ALL = "com.prisavo.mobile.action.FINISH_ALL";
    public static final String EXTRA_RETRY_OP = "retry_operation";

    /*=================
    Intent classes
    =================*/

    public static final class UploadQueueCountUpdate {
        /**
         * A broadcast with this action is expected to carry the three extras below: a count and
         * two booleans.
         */
        public static final String ACTION = "com.prisavo.mobile.action.UPLOAD_QUEUE_COUNT_UPDATE";

        public static final String EXTRA_COUNT = "COUNT";
        public static final String EXTRA_IS_UPLOADING = "IS_UPLOADING";
        public static final String EXTRA_IS_NETWORK_UNAVAILABLE = "IS_NETWORK_UNAVAILABLE";
    }

    public static final class DslrUpdate {
        public static final String ACTION = "com.prisavo.mobile.action.DSLR_PHOTO_ADDED";

        public static final String EXTRA_MEDIA_ID = "MEDIA_ID";
    }

    public static final class ErrorUpdate {
        public static final String ACTION = "com.prisavo.mobile.action.ERROR";

        public static final String EXTRA_MESSAGE = "MESSAGE";
    }

    /**
     * The only constructor is private, so only the constants are used.
     */
    private Intents() {
        // Uninstantiable..
    }
}
