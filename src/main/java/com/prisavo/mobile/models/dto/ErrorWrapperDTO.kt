/*
 * Wraps a single ErrorDTO under the property name error.
 */
package com.prisavo.mobile.models.dto

data class ErrorWrapperDTO(val error: ErrorDTO)
