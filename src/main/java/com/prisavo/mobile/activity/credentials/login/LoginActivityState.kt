/*
 * Whole login screen state, with defaults for a fresh screen; the login Partial merges build each
 * next value from it through copy.
 */
package com.prisavo.mobile.activity.credentials.login

data class LoginActivityState (
  var signInEnabled : Boolean = false,
  var showForgotPassword : Boolean = false,
  var email : String? = null,
  var password: String? = null,
  var loading : Boolean = false,
  var errorMessage : String? = null,
  var showCampaigns : Boolean = false,
  var showCapture : Boolean = false,
  var close : Boolean = false
)
