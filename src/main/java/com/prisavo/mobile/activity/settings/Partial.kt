/*
 * Describes each change to the settings screen's state as a Partial whose merge takes the previous
 * SettingsActivityState and returns a new copy. Every merge here starts from setDefaults(state)
 * and then sets only its own fields, so a flag such as showLegal is true only in the state built
 * by the partial that set it. Values such as campaigns, promotion, printOption, supportUrl and the
 * upload counts are not reset. They carry over into later states until another partial overwrites
 * them. When merges are chained, each result is the input of the next merge.
 */
package com.prisavo.mobile.activity.settings

import com.prisavo.mobile.models.domain.campaigns.Campaign

sealed class Partial {

    /**
     * Implementations build on setDefaults(state) so that a flag raised by the previous partial is
     * not raised again. Every subclass below does this.
     */
    abstract fun merge(state: SettingsActivityState): SettingsActivityState

    // Clears one-shot flags and events; loaded data, loading and refreshing flags are kept
    fun setDefaults(state: SettingsActivityState): SettingsActivityState {
        // copy leaves unnamed fields as they are, so campaigns survives while loadedCampaigns
        // returns to null; loadedCampaigns is non-null only in the state right after InitialState
        // or RefreshCampaignsState. supportUrl is also kept: after ShowSupportState("u") and then
        // CloseState, supportUrl is still "u" but showSupport is false.
        return state.copy(initial = false,
                setUploadQueueCount = false,
                setLifeTimeUploadsCount = false,
                close = false,
                signOut = false,
                showUploadQueue = false,
                showPhotoReview = false,
                showPrintOptions = false,
                showGreenscreenOptions = false,
                showSupport = false,
                showLegal = false,
                loadedCampaigns = null,
                setCampaignsUpdateDate = false,
                errorMessage = null,
                campaignChanged = false,
                showQRScan = false,
                endSession = false)
    }

    /**
     * Fills the whole screen state at once. promotion, account, contact and nickname default to
     * "", so leaving any of them out clears that field rather than keeping the old value.
     */
    class InitialState(var campaigns: List<Campaign>,
                       var promotion: String = "",
                       var account: String = "",
                       var contact: String = "",
                       var nickname: String = "",
                       var photoReviewOption: String,
                       var printOption: String,
                       var shortDeviceId: String,
                       var versionName: String,
                       var longDeviceId: String,
                       val campaignsUpdateDate: String) : Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {

            // campaigns gets a mutable copy of the list, while loadedCampaigns holds the list as
            // passed. initial = true lasts for this one state only.
            return setDefaults(state).copy(initial = true,
                    campaigns = campaigns.toMutableList(),
                    promotion = this.promotion,
                    account = this.account,
                    contact = this.contact,
                    nickname = this.nickname,
                    shortDeviceId = this.shortDeviceId,
                    photoReviewOption = photoReviewOption,
                    printOption = printOption,
                    versionName = this.versionName,
                    longDeviceId = this.longDeviceId,
                    loadedCampaigns = campaigns,
                    campaignsUpdateDate = campaignsUpdateDate,
                    setLifeTimeUploadsCount = false,
                    setUploadQueueCount = false)
        }
    }


    class RefreshingState() : Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {
            // loading is left as it was; only RefreshCampaignsState and ErrorState clear
            // refreshing.
            return setDefaults(state).copy(refreshing = true)
        }
    }

    /**
     * Ends both loading and refreshing. promotion defaults to "", so a call without it replaces a
     * stored promotion "X" with "".
     */
    class RefreshCampaignsState(var campaigns: List<Campaign>,
                                var fetchCampaignsDate: String,
                                var promotion: String = "") : Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {

            // campaignsUpdateDate is overwritten here, but setCampaignsUpdateDate stays false;
            // only CampaignLastUpdateState raises that flag.
            return setDefaults(state).copy(campaigns = campaigns.toMutableList(),
                    promotion = this.promotion,
                    loading = false,
                    refreshing = false,
                    loadedCampaigns = campaigns,
                    campaignsUpdateDate = fetchCampaignsDate)
        }
    }

    class CampaignLastUpdateState(val campaignsUpdateDate: String) : Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {

            // setCampaignsUpdateDate is a one-shot flag; the date itself stays until another partial
            // replaces it.
            return setDefaults(state).copy(campaignsUpdateDate = campaignsUpdateDate,
                    setCampaignsUpdateDate = true)
        }
    }

    /**
     * Stops both loading and refreshing. errorMessage is cleared by the next partial's
     * setDefaults, so the message is present for exactly one state.
     */
    class ErrorState(val errorMessage: String) : Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {
            return setDefaults(state).copy(loading = false,
                    refreshing = false,
                    errorMessage = errorMessage)
        }
    }

    /**
     * Carries no campaign and leaves campaigns untouched; it only raises campaignChanged for one
     * state.
     */
    class CampaignSelectedState() : Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {

            return setDefaults(state).copy(campaignChanged = true)
        }
    }

    /**
     * printOption persists in later states; it changes only here or in InitialState.
     */
    class UserUpdateState(val printOption: String) : Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {

            return setDefaults(state).copy(printOption = printOption)
        }
    }

    /**
     * photoReviewOption persists in later states; it changes only here or in InitialState.
     */
    class SessionUpdateState(val photoReviewOption: String) : Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {

            return setDefaults(state).copy(photoReviewOption = photoReviewOption)
        }
    }

    class ShowLegalState : Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {

            return setDefaults(state).copy(showLegal = true)
        }
    }

    class ShowQRState : Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {

            return setDefaults(state).copy(showQRScan = true)
        }
    }

    /**
     * showSupport lasts one state, but supportUrl stays after that.
     */
    class ShowSupportState(val url: String) : Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {

            return setDefaults(state).copy(showSupport = true,
                    supportUrl = url)
        }
    }

    class CloseState() : Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {
            return setDefaults(state).copy(close = true)
        }
    }

    /**
     * setDefaults keeps loading, so it stays true through later partials until
     * RefreshCampaignsState or ErrorState sets it to false.
     */
    class LoadingState() : Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {
            return setDefaults(state).copy(loading = true)
        }
    }

    /**
     * endSession is a one-shot flag and is false again after the next partial.
     */
    class EndSessionState() : Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {
            return setDefaults(state).copy(endSession = true)
        }
    }

    class UploadQueueState(val uploadQueueCount: Int) : Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {
            // The count stays in state after the next partial, but setUploadQueueCount does
            // not, so read the count only while the flag is true.
            return setDefaults(state).copy(setUploadQueueCount = true, uploadQueueCount = uploadQueueCount)
        }
    }

    /**
     * Works like UploadQueueState: lifeTimeUploadsCount stays in state, so read it only while
     * setLifeTimeUploadsCount is true.
     */
    class LifeTimeUploadState(val LifeTimeUploadCount: Int) : Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {
            return setDefaults(state).copy(setLifeTimeUploadsCount = true, lifeTimeUploadsCount = LifeTimeUploadCount)
        }
    }

    /**
     * Raises showPhotoReview for one state. The stored photoReviewOption is not changed.
     */
    class ShowPhotoReviewState(): Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {
            return setDefaults(state).copy(showPhotoReview = true)
        }
    }

    /**
     * Raises showPrintOptions for one state. The stored printOption is not changed.
     */
    class ShowPrintOptionsState(): Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {
            return setDefaults(state).copy(showPrintOptions = true)
        }
    }

    class ShowGreenscreenOptionsState(): Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {
            return setDefaults(state).copy(showGreenscreenOptions = true)
        }
    }

    /**
     * Raises showUploadQueue for one state. uploadQueueCount and its flag are not set here.
     */
    class ShowUploadQueueState(): Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {
            return setDefaults(state).copy(showUploadQueue = true)
        }
    }

    /**
     * signOut is true only in the state this merge returns.
     */
    class SignOutState(): Partial() {
        override fun merge(state: SettingsActivityState): SettingsActivityState {
            return setDefaults(state).copy(signOut = true)
        }
    }
}
