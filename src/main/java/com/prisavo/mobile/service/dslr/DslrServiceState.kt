/*
 * DSLR service state: review index, error text, plus display and stop flags.
 */
package com.prisavo.mobile.service.dslr

data class DslrServiceState(
    var mediaReviewIndex: Int = 0,
    var errorMessage: String? = null,
    var showMediaReview: Boolean = false,
    var showError: Boolean = false,
    var stopService: Boolean = false
)
