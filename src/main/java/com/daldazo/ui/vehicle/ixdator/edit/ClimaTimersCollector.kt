package com.daldazo.ui.vehicle.ixdator.edit

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import kotlinx.coroutines.flow.FlowCollector

/**
 * Colector que implementa la transformación de datos para temporizadores de clima
 */
class ClimaTimersCollector(private val collector: FlowCollector<List<IxdaTor.ClimaTimer>?>) :
	FlowCollector<AsyncResult<List<IxdaTor.ClimaTimer>>?> {
	/**
	 * A null AsyncResult, or one whose value is null, is emitted as null rather than skipped.
	 */
	override suspend fun emit(value: AsyncResult<List<IxdaTor.ClimaTimer>>?) {
		collector.emit(value?.value)
	}
}
