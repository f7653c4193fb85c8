package com.prisavo.mobile.service.print

import java.io.File

/**
 * The [Partial] class defines how we can partially modify a particular
 * [PrintServiceState]. This allows for us to modify our state slightly and
 * reemit the changes instead of copying over unnecessary information.
 */
sealed class Partial {
  /**
   * The [merge] function defines how we should merge our partial back into
   * the overall state we're currently at. First we'll reset the state to its
   * defaults, then we'll modify the parts we need to.
   */
  abstract fun merge(printServiceState: PrintServiceState): PrintServiceState

  /**
   * The [InitiateState] lets us know that a print process
   * has been started.
   */
  class InitiateState : Partial() {
    override fun merge(printServiceState: PrintServiceState): PrintServiceState {
      // Starting from defaults() clears any earlier print success, error, loading or shared file,
      // so only this print request shows as active.
      return printServiceState.defaults().copy(
          initiatePrint = true
      )
    }
  }

  /**
   * The [UserUpdateState] updates us on any user status changes such as
   * whether WPS is enabled and which WPS IP to use.
   */
  class UserUpdateState(val WPSIP: String?, val isWPSEnabled: Boolean) : Partial() {
    override fun merge(printServiceState: PrintServiceState): PrintServiceState {
      // Both WPS values are replaced together, so a null WPSIP clears the stored address even if
      // WPS stays enabled.
      return printServiceState.defaults().copy(
          WPSIP = WPSIP,
          isWPSEnabled = isWPSEnabled
      )
    }
  }

  /**
   * The [WifiChangedState] defines if we have currently connected
   * to a WPS source or not.
   */
  class WifiChangedState(val connectedToWPS: Boolean) : Partial() {
    override fun merge(printServiceState: PrintServiceState): PrintServiceState {
      // Only the connection flag changes; the user's WPS settings survive because defaults() keeps
      // them.
      return printServiceState.defaults().copy(
          connectedToWPS = connectedToWPS
      )
    }
  }

  /**
   * The [ErrorState] defines when we should show an error to the user.
   */
  class ErrorState(val errorMessage: String?) : Partial() {
    override fun merge(printServiceState: PrintServiceState): PrintServiceState {
      // A null message yields a state with no error shown, the same as the defaults.
      return printServiceState.defaults().copy(
          errorMessage = errorMessage
      )
    }
  }

  /**
   * The [LoadingState] defines when we are in loading mode for backend
   * operations.
   */
  class LoadingState : Partial() {
    override fun merge(printServiceState: PrintServiceState): PrintServiceState {
      return printServiceState.defaults().copy(
          loading = true
      )
    }
  }

  /**
   * The [SharePreparedState] defines when we intend the user to share an image.
   */
  class SharePreparedState(val file: File) : Partial() {
    override fun merge(printServiceState: PrintServiceState): PrintServiceState {
      // The file lives for a single emission; the next partial's defaults() sets it back to null.
      return printServiceState.defaults().copy(
          file = file
      )
    }
  }

  /**
   * The [PrintSuccessState] defines when we have successfully printed the image
   * onto the printer.
   */
  class PrintSuccessState : Partial() {
    override fun merge(printServiceState: PrintServiceState): PrintServiceState {
      // Being one-shot, the success flag is cleared by whichever partial is merged next, so
      // observers see it once.
      return printServiceState.defaults().copy(
          successfulPrint = true
      )
    }
  }
}
