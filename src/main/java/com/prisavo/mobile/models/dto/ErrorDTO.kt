/*
 * Immutable error detail: the offending parameter, its rejected values and a message.
 */
package com.prisavo.mobile.models.dto

data class ErrorDTO(val parameter: String, val badValues: List<String>, val message: String)
