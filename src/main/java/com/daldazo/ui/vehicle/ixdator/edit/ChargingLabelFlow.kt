package com.daldazo.ui.vehicle.ixdator.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow que mapea un valor Float opcional a un label formateado
 */
class ChargingLabelFlow(private val source : Flow<Float?>, private val model: EditIxdaTorViewModel) : Flow<String> {
	/**
	 * Emits one label per source value, and a null value still yields the default label.
	 */
	override suspend fun collect(collector: FlowCollector<String>) {
		source.collect(ChargingLabelCollector(collector, model))
	}
}
