package com.daldazo.ui.vehicle.ixdator.edit

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flujo específico para obtener los perfiles de carga como lista
 * Proyecta AsyncResult<List<ChargingTimersProfile>>? a List<ChargingTimersProfile>?
 */
class VeldeRenFlow(private val source: Flow<AsyncResult<List<IxdaTorProfile.ChargingTimersProfile>>?>) :
	Flow<List<IxdaTorProfile.ChargingTimersProfile>?> {
	/**
	 * Each collect starts a new collection of source: one output per input, with a null result or
	 * null value passed on as null.
	 */
	override suspend fun collect(collector: FlowCollector<List<IxdaTorProfile.ChargingTimersProfile>?>) {
		source.collect(VeldeRenCollector(collector))
	}
}
