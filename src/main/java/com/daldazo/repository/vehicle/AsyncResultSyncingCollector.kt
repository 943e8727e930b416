/*
 * Forwards, for each received async result, its syncing flag; a null result counts as not syncing.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.base.AsyncResult

import kotlinx.coroutines.flow.FlowCollector

class AsyncResultSyncingCollector<in T>(
    val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null value passes this cast, but a non-AsyncResult value makes it throw.
        value as AsyncResult<*>?
        collector.emit(value?.isSyncing ?: false)
    }
}
