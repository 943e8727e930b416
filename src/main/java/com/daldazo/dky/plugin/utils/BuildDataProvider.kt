/*
 * Puts the device name and the Android 8.0 SDK check behind an interface.
 */
package com.daldazo.dky.plugin.utils

interface BuildDataProvider {
    val clientName: String

    fun isOreoOrLater(): Boolean
}
