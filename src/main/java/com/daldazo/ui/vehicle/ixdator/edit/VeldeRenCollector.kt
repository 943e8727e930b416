/*
 * Unwraps each emitted AsyncResult of charging timer profiles to its value and passes that list
 * on; VeldeRenFlow uses it as its collector.
 */
package com.daldazo.ui.vehicle.ixdator.edit

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import kotlinx.coroutines.flow.FlowCollector

/**
 * Colector que implementa la transformación de datos
 */
class VeldeRenCollector(private val collector: FlowCollector<List<IxdaTorProfile.ChargingTimersProfile>?>) :
	FlowCollector<AsyncResult<List<IxdaTorProfile.ChargingTimersProfile>>?> {
	override suspend fun emit(value: AsyncResult<List<IxdaTorProfile.ChargingTimersProfile>>?) {
		// A null AsyncResult becomes a null list downstream.
		collector.emit(value?.value)
	}
}
