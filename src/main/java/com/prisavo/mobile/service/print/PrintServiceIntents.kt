package com.prisavo.mobile.service.print

/**
 * The [PrintServiceIntents] hold all the potential events that
 * can occur within the system for which the print service would
 * have to respond to in some way or another.
 */
sealed class PrintServiceIntents {
    /**
     * The [PrintIntent] defines when we intend to print our image.
     */
    class PrintIntent(val printOnsite: Boolean, val customIP: String? = null): PrintServiceIntents()

    /**
     * The [ShareIntent] defines when we intend to share our image.
     */
    class ShareIntent(val printOnsite: Boolean): PrintServiceIntents()

    /**
     * The [WifiStateChanged] defines when we've changed our wifi connection.
     */
    class WifiStateChanged: PrintServiceIntents()
}
