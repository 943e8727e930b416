/*
 * Computes the number of steps from the allowed range, then maps each step index to a temperature
 * and its display model.
 */
package com.daldazo.domain.vehicle.clima

import com.daldazo.domain.models.climate.TemperatureRepresentation
import com.daldazo.domain.models.vehicle.status.MAX_TARGET_TEMPERATURE
import com.daldazo.domain.models.vehicle.status.MIN_TARGET_TEMPERATURE

/**
 * Every selectable target temperature, from the minimum to the maximum in half-degree steps.
 */
class GetAllTemperaturesUseCase(
    private val getTemperatureModelUseCase: GetTemperatureModelUseCase,
) {
    operator fun invoke(): List<TemperatureRepresentation> {
        // A range 14 degrees wide gives 28 steps, and because 0..steps includes both ends, 29
        // values. toInt truncates, so a range that is not a multiple of STEP drops the maximum.
        val steps = ((MAX_TARGET_TEMPERATURE - MIN_TARGET_TEMPERATURE) / STEP).toInt()
        return (0..steps).map { getTemperatureModelUseCase(MIN_TARGET_TEMPERATURE + it * STEP) }
    }

    private companion object {
        const val STEP = 0.5f
    }
}
