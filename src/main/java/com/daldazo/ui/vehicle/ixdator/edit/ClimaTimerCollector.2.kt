/*
 * Forwards, from each emitted climate timer list, the timer whose id matches the view model's
 * selected timer, or null.
 */
package com.daldazo.ui.vehicle.ixdator.edit

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import kotlinx.coroutines.flow.FlowCollector

/**
 * Colector que filtra el temporizador de clima específico por ID
 */
class ClimaTimerCollector(
	private val collector: FlowCollector<IxdaTor.ClimaTimer?>,
	private val model: EditIxdaTorViewModel
) : FlowCollector<List<IxdaTor.ClimaTimer>?> {
	override suspend fun emit(value: List<IxdaTor.ClimaTimer>?) {
		// The cast runs once per element, so a selection that isn't a DepartureProfileTimer throws
		// only on non-empty lists.
		val timer = value?.firstOrNull { it.id == (model.selectedTimer as IxdaTor.DepartureProfileTimer).id }
		collector.emit(timer)
	}
}
