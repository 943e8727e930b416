/*
 * Unwraps each AsyncResult holding a ClimaTimer list to its value and passes the list on.
 */
package com.daldazo.ui.vehicle.ixdator.edit

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import kotlinx.coroutines.flow.FlowCollector

class ClimaTimerListCollector(
    private val collector: FlowCollector<List<IxdaTor.ClimaTimer>?>
): FlowCollector<AsyncResult<List<IxdaTor.ClimaTimer>?>?> {
    override suspend fun emit(profile: AsyncResult<List<IxdaTor.ClimaTimer>?>?) {
        // A null result emits null rather than being skipped.
        collector.emit(profile?.value)
    }
}
