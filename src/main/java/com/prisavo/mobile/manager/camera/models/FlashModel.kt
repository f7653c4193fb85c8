/*
 * Holds whether flash is supported, plus an optional flash mode string.
 */
package com.prisavo.mobile.manager.camera.models

class FlashModel(
        val flashSupport: Boolean,
        val flashMode: String? = null)
