package com.daldazo.lib.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Returns a flow that produces the unit values at a fixed [delayTimeMillis] interval,
 * after an optional [initialDelayTimeMillis], and value does not change. Behaves like
 * ```
 * flow {
 *      while (true) {
 *         delay(delayTimeMillis)
 *         emit(Unit)
 *     }
 * }
 * ```
 *
 */

fun tickerFlow(delayTimeMillis: Long, initialDelayTimeMillis: Long? = null): Flow<Unit> = flow {
    initialDelayTimeMillis?.let { kotlinx.coroutines.delay(initialDelayTimeMillis) }
    // Never completes; it stops only when the collector is cancelled.
    while (true) {
        // The first tick comes after initialDelayTimeMillis plus delayTimeMillis.
        kotlinx.coroutines.delay(delayTimeMillis)
        emit(Unit)
    }
}
