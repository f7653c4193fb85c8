/*
 * Holds one position as an immutable value with generated equality.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity

data class BundleData(val position: Int)
