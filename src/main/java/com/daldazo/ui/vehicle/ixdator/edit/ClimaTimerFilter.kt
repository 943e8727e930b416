package com.daldazo.ui.vehicle.ixdator.edit

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filtro que extrae un temporizador de clima específico de una lista de temporizadores
 */
class ClimaTimerFilter(
	private val source: Flow<List<IxdaTor.ClimaTimer>?>,
	private val model: EditIxdaTorViewModel
) : Flow<IxdaTor.ClimaTimer?> {
	/**
	 * Emits once per source list, repeats included, and model.selectedTimer is read again on every
	 * emission.
	 */
	override suspend fun collect(collector: FlowCollector<IxdaTor.ClimaTimer?>) {
		source.collect(ClimaTimerCollector(collector, model))
	}
}
