/*
 * Intent types that carry a plain count or orientation value for the queue count view.
 */
package com.prisavo.mobile.view.queueView

sealed class QueueCountViewIntents {
    class RefreshQueueCountsIntent(val count: Int): QueueCountViewIntents()
    class OrientationIntent(val orientation: Int) : QueueCountViewIntents()
}
