/*
 * Emits, for each incoming ClimaTimer list, the entry whose id matches the view model's selected
 * timer, or null when none matches.
 */
package com.daldazo.ui.vehicle.ixdator.edit

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import kotlinx.coroutines.flow.FlowCollector

class ClimaTimerCollector(
    private val collector: FlowCollector<IxdaTor.ClimaTimer?>,
    private val model :EditIxdaTorViewModel
): FlowCollector< List<IxdaTor.ClimaTimer>?>{
    override suspend fun emit(timer:   List<IxdaTor.ClimaTimer>?) {
        collector.emit(timer?.firstOrNull {
            // The cast runs once per element, so a null or empty list emits null without checking
            // selectedTimer's type.
            it.id  == (model.selectedTimer as IxdaTor.ClimaTimer).id
        })
    }
}
