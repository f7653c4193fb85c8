/*
 * Lists the inputs the session review screen can send. Because the class is sealed, a when over
 * them can be exhaustive. Some intents carry data, such as a campaign, media or guest lists, a
 * media position or a guest. The rest are plain signals with no fields.
 */
package com.prisavo.mobile.activity.sessionReview

import com.prisavo.mobile.database.entities.app.CampaignEntity
import com.prisavo.mobile.database.relations.MediaWithPath
import com.prisavo.mobile.models.domain.guest.GuestItem

sealed class SessionReviewIntents {
    class CampaignChangedIntent(val campaignEntity: CampaignEntity) : SessionReviewIntents()
    class MediaChangedIntent(val media: List<MediaWithPath>) : SessionReviewIntents()
    class GuestsChangedIntent(val guests: List<GuestItem>) : SessionReviewIntents()
    class SelectCampaignIntent : SessionReviewIntents()
    class AddMediaIntent : SessionReviewIntents()
    /**
     * position is an Int with no range check here.
     */
    class MediaClickIntent(val position: Int) : SessionReviewIntents()
    class AddGuestsIntent : SessionReviewIntents()
    class DeleteGuestClickIntent(val guestItem: GuestItem) : SessionReviewIntents()
    class DeleteGuestIntent(val guestItem: GuestItem) : SessionReviewIntents()
    class UploadIntent : SessionReviewIntents()
    class FinishAnimationIntent : SessionReviewIntents()
    class IsUserLoggedInIntent : SessionReviewIntents()
    class CheckDslr() : SessionReviewIntents()
    class TriggerCapture : SessionReviewIntents()
}
