/*
 * These are the campaign screen's actions. Only SelectCampaignIntent carries data, namely the
 * chosen Campaign.
 */
package com.prisavo.mobile.activity.campaign

import com.prisavo.mobile.models.domain.campaigns.Campaign

sealed class Intents {
    class SetupIntent : Intents()
    class SelectCampaignIntent(
        val campaign: Campaign
    ) : Intents()
    class RefreshIntent : Intents()
    class SignOutIntent : Intents()
    class CloseIntent : Intents()
}
