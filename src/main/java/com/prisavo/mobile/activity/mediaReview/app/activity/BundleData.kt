/*
 * Carries one Int position; as a data class, two instances with equal positions are equal.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity

data class BundleData(val position: Int)
