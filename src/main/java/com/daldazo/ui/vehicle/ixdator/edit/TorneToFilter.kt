package com.daldazo.ui.vehicle.ixdator.edit

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filtro que encuentra un TorneTo específico dentro de una lista de perfiles de carga
 */
class TorneToFilter(
	private val source: Flow<List<IxdaTorProfile.ChargingTimersProfile>?>,
	private val model: EditIxdaTorViewModel
) : Flow<IxdaTor.TorneTo?> {
	/**
	 * Emits once per profile list, or null when the selected timer is absent, and reads the
	 * selection from model at each emission.
	 */
	override suspend fun collect(collector: FlowCollector<IxdaTor.TorneTo?>) {
		source.collect(TorneToCollector(collector, model))
	}
}
