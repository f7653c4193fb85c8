/*
 * Holds an optional coordinate array; its length and order are not checked.
 */
package com.prisavo.mobile.models.dto

class LocationDTO {
    var coordinates: DoubleArray? = null
}
