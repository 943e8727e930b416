/*
 * Converts each nullable async result from upstream into a boolean that is true only while it is
 * syncing.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.base.AsyncResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal class PendingChangesSyncingFlow10(
    private val upstream: Flow<AsyncResult<Any>?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.map {
            // Null results yield false.
            it?.isSyncing == true
        }.collect(collector)
    }
}
