/*
 * Inputs for the photo review flow; only ChangePhotoReviewOptionIntent carries data, the chosen
 * PhotoReviewOption, while the others carry nothing.
 */
package com.prisavo.mobile.activity.settingsPhotoReview

import com.prisavo.mobile.models.domain.PhotoReviewOption

sealed class PhotoReviewIntents{
    class InitialIntent: PhotoReviewIntents()
    class ChangePhotoReviewOptionIntent(val photoReviewOption: PhotoReviewOption): PhotoReviewIntents()
    class BackIntent: PhotoReviewIntents()
}
