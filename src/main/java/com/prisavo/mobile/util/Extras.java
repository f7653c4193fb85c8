/*
 * Holds string keys for Intent and Bundle extras, so senders and receivers use the same names. The
 * sender's putExtra and the receiver's getter must use the same constant. Changing a value breaks
 * any pair that still uses the old literal.
 */
package com.prisavo.mobile.util;

public class Extras {
    //---------------------------------------------------------------------------------- Activities related extras
    public static final String EXTRA_FROM_DSLR = "from_dslr";
    public static final String EXTRA_MEDIA_ENTITY = "media_entity";
    public static final String EXTRA_MEDIA_WITH_PATH = "media_with_path";
    public static final String EXTRA_CAPTURED_MEDIA_ENTRY_COUNT = "captured_media_entry_count";
    public static final String EXTRA_PHOTO_REVIEW_OPTION = "photo_review_option";
    public static final String EXTRA_FULL_CODE = "full_code";
    public static final String EXTRA_SESSION_ID = "session_id";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_URI = "uri";
    public static final String EXTRA_GUEST_ACTIVITY_VIEW_STATE = "guest_activity_view_state";
    public static final String EXTRA_PRINT_OPTION = "print_option";
    public static final String EXTRA_FILE_URI = "file_uri";

    //---------------------------------------------------------------------------------- Data & Loaders related extras
    public static final String EXTRA_TAG = "tag";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_NUMBER = "number";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_CODE = "code";
}
