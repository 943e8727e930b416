/*
 * Exposes the syncing state of each AsyncResult from source as a Boolean flow, with null elements
 * counted as false.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.base.AsyncResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasPendingChangesFlow4(
    private val source: Flow<AsyncResult<*>?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Collection is cold: each collect call subscribes to source again through a new
        // HasPendingChangesCollector4.
        source.collect(HasPendingChangesCollector4(collector))
    }
}
