package com.prisavo.mobile.service.print

import java.io.File

/**
 * The [PrintServiceState] defines the data model which is accessed and
 * updated by the print service.
 *
 * It is designed in such a way to create a top level view of all the
 * most important information about the print service, such as the configuration
 * state (dependent on wifi, users current state, and the data layers configuration).
 */
data class PrintServiceState(
    val initiatePrint: Boolean,
    val isWPSEnabled: Boolean,
    val WPSIP: String?,
    val errorMessage: String?,
    val connectedToWPS: Boolean = false,
    val loading: Boolean = false,
    val file: File?,
    val successfulPrint: Boolean = false
) {
  /**
   * Gives a copy of the current state with the defaults specified by the
   * print service. The WPS settings and connection are kept.
   */
  fun defaults(): PrintServiceState = this.copy(
      initiatePrint = false,
      errorMessage = null,
      loading = false,
      file = null,
      successfulPrint = false
  )
}
