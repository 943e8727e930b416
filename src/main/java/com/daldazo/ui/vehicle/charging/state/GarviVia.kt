/*
 * Holds the live figures of an active charge and formats each one as a localized `TextResource`.
 * Each formatter returns null when its value is null. Otherwise it fills the shared "%s %s"
 * template with the number and a unit label, so callers can hide any figure that is missing.
 */
package com.daldazo.ui.vehicle.charging.state

import com.daldazo.common.translations.R
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.lib.ui.utils.extensions.fromKmPerHour
import com.daldazo.lorvenia.resources.utils.TextResource
import java.util.concurrent.TimeUnit

data class GarviVia(
	val time: Int?,
	val rate: Int?,
	val power: Int?,
	val measurementSystem: MeasurementSystem
) {

	// Formats the remaining minutes as "h:mm" followed by the hours unit.
	fun chargingTime(): TextResource? {
		return time?.let {
			// Whole hours come first, then the leftover minutes. For example, 135 minutes gives 2
			// and 135 − 120 = 15, so "2:15". A value of −30 gives 0 and −30, and the minutes are
			// clamped to 0, so "0:00".
			TextResource.fromTextResource(
				valueTemplate,
				TextResource.fromPlainText(
					"%01d:%02d",
					(TimeUnit.MINUTES.toHours(it.toLong())).coerceAtLeast(0),
					(it.toLong() - TimeUnit.HOURS.toMinutes(
						TimeUnit.MINUTES.toHours(it.toLong())
					)).coerceAtLeast(0)
				),
				TextResource.fromStringId(R.string.common_hours)
			)
		}
	}

	fun chargingRate(): TextResource? {
		return rate?.let {
			// The raw rate goes through `fromKmPerHour` for the chosen measurement system before
			// it is printed.
			val measurementSystemAwareRate = measurementSystem.fromKmPerHour(it)
			val hours = TextResource.fromStringId(R.string.common_hours)

			// The unit label is itself a template, filled with a distance unit and the hours
			// string.
			val chargingSpeedTemplate =
				TextResource.fromTextResource(
					TextResource.fromStringId(R.string.common_charging_speed),
					when (measurementSystem) {
						// Only `Imperial` uses the miles unit. Every other measurement system uses
						// the `unit_range` string.
						MeasurementSystem.Imperial ->
							TextResource.fromStringId(R.string.unit_miles)
						else ->
							TextResource.fromStringId(R.string.unit_range)
					}, hours
				)

			TextResource.fromTextResource(
				valueTemplate,
				TextResource
					.fromPlainText(measurementSystemAwareRate.toString()),
				chargingSpeedTemplate
			)
		}
	}

	fun chargingPower(): TextResource? {
		return power?.let {
			// Power is printed as a whole number followed by the charging-speed unit label.
			TextResource.fromTextResource(
				valueTemplate,
				TextResource.fromPlainText(it.toString()), chargingSpeedLabel
			)
		}
	}

	companion object {
		private val valueTemplate = TextResource.fromPlainText("%s %s")

		private val chargingSpeedLabel = TextResource.fromStringId(R.string.unit_chargingspeed)
	}
}
