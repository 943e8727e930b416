/*
 * Flow adapter that turns an AsyncResult stream into a stream of plain ClimaTimer lists through
 * ClimaTimerListCollector.
 */
package com.daldazo.ui.vehicle.ixdator.edit

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClimaTimerListFlow(
    private val source: Flow<AsyncResult<List<IxdaTor.ClimaTimer>?>?>
): Flow<List<IxdaTor.ClimaTimer>?> {
    override suspend fun collect(collector: FlowCollector<List<IxdaTor.ClimaTimer>?>) {
        // Emissions stay one-to-one with source, with nothing filtered or deduplicated.
        source.collect(ClimaTimerListCollector(collector))
    }

}
