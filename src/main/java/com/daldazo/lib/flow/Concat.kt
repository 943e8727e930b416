package com.daldazo.lib.flow

import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.time.delay

/**
 * Wait for the upstream emission for a [duration] and
 * once time has passed continues to transform every emission of upstream
 * with [concatWith]
 */
@Suppress("UNCHECKED_CAST")
fun <T, R> Flow<T>.concatWithDelay(
    duration: Duration,
    startWith: ((T) -> R),
    concatWith: (acc: R) -> R,
) =
    transformLatest { item ->
        emitAll(
            flow<R> {
                // transformLatest cancels this wait when upstream emits again, so only an item
                // followed by duration of silence gets through.
                delay(duration)
                // concatWith runs once, on startWith's result.
                emit(concatWith(startWith(item)))
            }
        )
    }
