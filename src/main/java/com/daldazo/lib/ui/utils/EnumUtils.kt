/*
 * Looks up an enum constant by exact name; when nothing matches, it logs a warning and returns
 * null or the given default.
 */
package com.daldazo.lib.ui.utils

import timber.log.Timber

inline fun <reified T : Enum<T>> safeValueOf(type: String): T? = try {
    enumValueOf<T>(type)
} catch (e: IllegalArgumentException) {
    Timber.w(e)
    null
}

inline fun <reified T : Enum<T>> safeValueOf(type: String, default: T) = try {
    enumValueOf<T>(type)
} catch (e: IllegalArgumentException) {
    Timber.w(e)
    default
}
