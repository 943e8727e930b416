/*
 * Holds the nonce age limit in milliseconds and the clock that WebNonce reads; setClockProvider
 * swaps the clock, and null restores a default.
 */
@file:JvmName("WebNonceKt")

package com.daldazo.identitykit.internal.data

import app.clock.ElapsedRealtimeProvider
import app.clock.ElapsedRealtimeSupplier

const val NONCE_MAX_AGE: Long = 10 * 60 * 1000 // 10 minutes

internal var clockProvider: () -> Long = ElapsedRealtimeProvider
    private set

internal fun setClockProvider(prov: (() -> Long)?) {
    clockProvider = prov ?: ElapsedRealtimeSupplier
}
