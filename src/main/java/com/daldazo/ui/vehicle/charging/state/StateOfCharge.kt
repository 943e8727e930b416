/*
 * Carries the charge percentages and remaining range for display. It converts the percentages to
 * 0–1 fractions and formats the range in the chosen unit system.
 */
package com.daldazo.ui.vehicle.charging.state

import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.Distance
import com.daldazo.lib.ui.utils.extensions.toUnit

data class StateOfCharge(
	val current: Int?,
	val target: Int?,
	private val maxRange: Distance? = null,
	private val measurementSystem: MeasurementSystem,
) {

	fun range(): String? = maxRange?.toUnit(measurementSystem = measurementSystem, shortened = true)

	/**
	 * Dividing by 100 turns a percentage into a fraction, so a `current` of 80 gives 0.8. A null
	 * value stays null.
	 */
	fun soc(): Float? = if (current != null) current.toFloat() / 100 else null

	fun targetSoc(): Float? = if (target != null) target.toFloat() / 100 else null

	companion object {
		/**
		 * A placeholder with no data, set to `Metric`.
		 */
		val undefined = StateOfCharge(
			current = null,
			target = null,
			maxRange = null,
			measurementSystem = MeasurementSystem.Metric
		)
	}
}
