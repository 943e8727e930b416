/*
 * Maps each async result from the wrapped flow to whether it is syncing, and starts a new upstream
 * collection per collect.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.base.AsyncResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasPendingChangesMap8(val flow: Flow<AsyncResult<*>?>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HasPendingChangesMap8Collector(collector))
    }
}
