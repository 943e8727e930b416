/*
 * Adapts a flow of nullable async results into a Boolean flow of their syncing state.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.base.AsyncResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AsyncResultSyncingFlow(
    val flow: Flow<AsyncResult<*>?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect call collects the source again, mapping each value through the wrapping
        // collector in order.
        flow.collect(
            AsyncResultSyncingCollector(
                collector,
            ),
        )
    }
}
