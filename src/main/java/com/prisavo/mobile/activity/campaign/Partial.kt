/*
 * Turns each step of the campaigns screen into a function that maps the previous
 * CampaignsActivityState to the next one. Every subclass first passes the state through
 * setDefaults, which clears the flags listed there, and then turns on its own flag, so at most one
 * of those flags is true after a merge. Fields not reset there, such as campaignsList,
 * fetchCampaignsDate and isLogout, carry over from the incoming state unless the subclass sets
 * them.
 */
package com.prisavo.mobile.activity.campaign

import com.prisavo.mobile.models.domain.campaigns.Campaign

sealed class Partial {
    abstract fun merge(state: CampaignsActivityState): CampaignsActivityState

    /**
     * Clears showCampaigns, isLoading, errorMessage, isRefreshing, isCampaignSelected,
     * isCampaignChanged and close. It leaves isLogout and the list as they were, so a loaded list
     * stays in the state while the screen is loading or showing an error.
     */
    fun setDefaults(state: CampaignsActivityState): CampaignsActivityState {
        return state.copy(showCampaigns = false, isLoading = false, errorMessage = null, isRefreshing = false, isCampaignSelected = false, isCampaignChanged = false, close = false)
    }

    class LoadingState : Partial() {
        override fun merge(state: CampaignsActivityState): CampaignsActivityState {
            return setDefaults(state).copy(isLoading = true)
        }
    }

    class RefreshLoadingState : Partial() {
        override fun merge(state: CampaignsActivityState): CampaignsActivityState {
            return setDefaults(state).copy(isRefreshing = true)
        }
    }

    class ErrorState(var errorMessage: String) : Partial() {
        override fun merge(state: CampaignsActivityState): CampaignsActivityState {
            return setDefaults(state).copy(isLoading = false, errorMessage = this.errorMessage, isRefreshing = false)
        }
    }

    /**
     * A null campaignsList is stored as an empty list, so the merged state never holds a null list
     * from this step.
     */
    class InitialState(val campaignsList: List<Campaign>? = null, val fetchCampaignsDate: String) : Partial() {
        override fun merge(state: CampaignsActivityState): CampaignsActivityState {
            return setDefaults(state).copy(showCampaigns = true,
                    isLoading = false,
                    campaignsList = campaignsList ?: ArrayList(),
                    fetchCampaignsDate = fetchCampaignsDate
            )
        }
    }

    class CampaignSelectedState : Partial() {
        override fun merge(state: CampaignsActivityState): CampaignsActivityState {
            return setDefaults(state).copy(isCampaignSelected = true)
        }
    }

    class CampaignChangedState : Partial() {
        override fun merge(state: CampaignsActivityState): CampaignsActivityState {
            return setDefaults(state).copy(isCampaignChanged = true)
        }
    }

    /**
     * Unlike InitialState, this takes a non-null list and replaces the stored one outright.
     */
    class RefreshedState(val campaignsList: List<Campaign> = ArrayList(), val fetchCampaignsDate: String) : Partial() {
        override fun merge(state: CampaignsActivityState): CampaignsActivityState {
            return setDefaults(state).copy(
                    campaignsList = campaignsList,
                    fetchCampaignsDate = fetchCampaignsDate,
                    showCampaigns = true,
                    isRefreshing = false
            )
        }

    }

    class CloseState : Partial() {
        override fun merge(state: CampaignsActivityState): CampaignsActivityState {
            return setDefaults(state).copy(close = true)
        }

    }

    /**
     * isLogout is not cleared by setDefaults, so once set it stays true through later merges built
     * on this state.
     */
    class LogoutState : Partial() {
        override fun merge(state: CampaignsActivityState): CampaignsActivityState {
            return setDefaults(state).copy(isLogout = true)
        }

    }
}
