/*
 * Holds two custom HTTP header names as compile-time constants.
 */
package com.daldazo.lorvenia.retrofit

internal object Headers {
    const val ENABLE_CACHE = "x-vw-enable-cache"
    const val MAX_POLL_RATE = "x-vw-max-poll-rate"
}
