/*
 * Turns each campaign outcome into a fresh service state and ignores the state passed to merge.
 * Download success and download failure both give stopService true with endSession false.
 * EndSessionState also sets endSession true.
 */
package com.prisavo.mobile.service.campaign

sealed class Partial {
    /**
     * Implementations here return a new state object and leave the argument untouched.
     */
    abstract fun merge(state: CampaignsServiceState): CampaignsServiceState

    class CampaignsDownloadedState() : Partial() {
        override fun merge(state: CampaignsServiceState): CampaignsServiceState {
            return CampaignsServiceState(
                endSession = false,
                stopService = true
            )
        }
    }

    class EndSessionState() : Partial() {
        override fun merge(state: CampaignsServiceState): CampaignsServiceState {
            return CampaignsServiceState(
                endSession = true,
                stopService = true
            )
        }
    }

    class CampaignsDownloadFailedState() : Partial() {
        override fun merge(state: CampaignsServiceState): CampaignsServiceState {
            return CampaignsServiceState(
                endSession = false,
                stopService = true
            )
        }
    }
}
