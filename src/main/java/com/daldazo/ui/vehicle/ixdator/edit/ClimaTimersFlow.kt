package com.daldazo.ui.vehicle.ixdator.edit

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flujo específico para obtener los temporizadores de clima como lista
 * Proyecta AsyncResult<List<ClimaTimer>>? a List<ClimaTimer>?
 */
class ClimaTimersFlow(private val source: Flow<AsyncResult<List<IxdaTor.ClimaTimer>>?>) :
	Flow<List<IxdaTor.ClimaTimer>?> {
	/**
	 * Each collect subscribes to source afresh, and every upstream item yields exactly one
	 * downstream item, nulls and repeats included.
	 */
	override suspend fun collect(collector: FlowCollector<List<IxdaTor.ClimaTimer>?>) {
		source.collect(ClimaTimersCollector(collector))
	}
}
