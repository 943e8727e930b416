/*
 * Reports whether each incoming value is a syncing AsyncResult, emitting true or false to the
 * wrapped Boolean collector.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.base.AsyncResult
import kotlinx.coroutines.flow.FlowCollector

internal class HasPendingChangesCollector3<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only isSyncing == true yields true; null yields false, and a non-AsyncResult value
        // throws at the cast.
        val value = (value as AsyncResult<*>?)?.isSyncing == true
        collector.emit(value)
    }
}
