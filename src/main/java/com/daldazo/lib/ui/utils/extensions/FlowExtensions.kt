package com.daldazo.lib.ui.utils.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Suspends until a value of this flow meets [condition], for at most [timeoutMillis]; when none
 * did by then, runs [onTimeout].
 */
suspend fun <T> Flow<T>.awaitUntil(timeoutMillis: Long, onTimeout: () -> Any?, condition: (T) -> Boolean) {
    withTimeoutOrNull(timeoutMillis) {
        first(condition)
        true
    } ?: onTimeout()
}
