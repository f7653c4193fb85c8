/*
 * Lists, as a closed set of subtypes, the requests the settings screen can make, so a when over
 * Intents can be exhaustive without an else branch. Only SelectCampaignIntent carries data: the
 * chosen Campaign.
 */
package com.prisavo.mobile.activity.settings

import com.prisavo.mobile.models.domain.campaigns.Campaign

sealed class Intents {
    class InitialIntent : Intents()
    class CampaignsLastUpdateIntent : Intents()
    class RefreshCampaignsIntent : Intents()
    class SelectCampaignIntent(val campaign: Campaign) : Intents()
    class ShowLegalIntent() : Intents()
    class ShowPhotoReviewIntent() : Intents()
    class ShowPrintOptionsIntent() : Intents()
    class ShowGreenscreenOptionsIntent() : Intents()
    class ShowQRIntent() : Intents()
    class ShowSupportIntent() : Intents()
    class ShowUploadQueueIntent() : Intents()
    class SignOutIntent() : Intents()
    class CloseIntent() : Intents()
}
