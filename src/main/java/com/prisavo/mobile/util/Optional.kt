/*
 * Wraps one value, possibly null; isPresent reports whether it is non-null.
 */
package com.prisavo.mobile.util

data class Optional<T>(val value: T) {
  /**
   * Can be false only when T is nullable.
   */
  val isPresent: Boolean
    get() = value != null
}
