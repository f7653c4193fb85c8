package com.prisavo.mobile.activity.credentials.error

/**
 * Needs one property because a data class cannot have an empty constructor.
 */
data class LoginErrorState(
  // this doesn't do anything.  You cannot have an empty constructor for a data type
  val stub: String? = null
)
