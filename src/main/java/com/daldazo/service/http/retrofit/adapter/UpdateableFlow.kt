package com.daldazo.service.http.retrofit.adapter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A [Flow] backed by a [MutableSharedFlow] whose values are emitted through [update].
 * @param source The underlying [MutableSharedFlow] instance from which this flow is derived
 */
internal class UpdateableFlow<T : Any>(
    private val source: MutableSharedFlow<T>
) : Flow<T> by source {
    /**
     * Returns the most recent value replayed by [source], if any
     */
    fun replayLast(): T? {
        // With a replay of 1 this is the only buffered value. It is null before the first
        // emission.
        return source.replayCache.firstOrNull()
    }

    /**
     * Runs [block] under a lock on [source], passing an emitter into [source] and its most recent value.
     */
    fun update(block: ((T) -> Unit, T?) -> Unit) {
        // The lock makes reading the latest value and emitting atomic, so concurrent updates
        // cannot both build on the same previous value.
        synchronized(source) {
            block(source::tryEmit, source.replayCache.firstOrNull())
        }
    }
}
