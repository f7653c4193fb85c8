/*
 * Share screen intents; ShareIntent is the only one, and it carries no data.
 */
package com.prisavo.mobile.activity.share

sealed class ShareIntents {

    ///SHARE
    class ShareIntent() : ShareIntents()
}
