/*
 * Cold flow that maps a stream of ClimaTimer lists to the selected ClimaTimer through
 * ClimaTimerCollector.
 */
package com.daldazo.ui.vehicle.ixdator.edit

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClimaTimerFlow(
    private val source: Flow< List<IxdaTor.ClimaTimer>?>,
    private val model: EditIxdaTorViewModel
): Flow<IxdaTor.ClimaTimer?>{
    override suspend fun collect(collector: FlowCollector<IxdaTor.ClimaTimer?>) {
        // Each collection re-collects source, and selectedTimer is read again on each emission.
        source.collect(ClimaTimerCollector(collector,model))
    }

}
