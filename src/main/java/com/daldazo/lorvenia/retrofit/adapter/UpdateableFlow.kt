/*
 * Exposes a MutableSharedFlow as a read-only Flow, with updates that read the first replay-cache
 * entry and emit under one lock on the source.
 */
package com.daldazo.lorvenia.retrofit.adapter

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class UpdateableFlow<T : Any>(private val source: MutableSharedFlow<T>) : Flow<T> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(collector)
    }

    fun replayLast(): T? = source.replayCache.firstOrNull()
    fun update(block: (send: (T) -> Unit, lastEntry: T?) -> Unit) {
        synchronized(source) {
            // The Boolean from tryEmit is dropped, so a rejected emission goes unreported to the
            // block.
            block(source::tryEmit, source.replayCache.firstOrNull())
        }
    }
}
