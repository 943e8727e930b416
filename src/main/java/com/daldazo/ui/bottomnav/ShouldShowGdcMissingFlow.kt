/*
 * Wraps an upstream vehicle flow so every collection passes values through a
 * ShouldShowGdcMissingCollector, which reads and updates the view model's currentVehicle.
 */
package com.daldazo.ui.bottomnav

import com.daldazo.domain.models.vehicle.Vehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShouldShowGdcMissingFlow(
    private val upstream: Flow<Vehicle?>,
    private val model: BottomNavViewModel,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ShouldShowGdcMissingCollector(collector, model))
    }
}
