/*
 * Forwards true only when the async result is non-null and its isSyncing equals true.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.base.AsyncResult
import kotlinx.coroutines.flow.FlowCollector

internal class HasPendingChangesMap9Collector<T>(val collector: FlowCollector<Boolean>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as AsyncResult<*>?)?.isSyncing == true)
    }
}
