/*
 * Adapts a flow of nullable async results into a Boolean flow of their syncing state.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.base.AsyncResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AsyncResultSyncingAltFlow(
    val flow: Flow<AsyncResult<*>?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects the source again, with the wrapping collector mapping every
        // value before it goes downstream.
        flow.collect(
            AsyncResultSyncingAltCollector(
                collector,
            ),
        )
    }
}
