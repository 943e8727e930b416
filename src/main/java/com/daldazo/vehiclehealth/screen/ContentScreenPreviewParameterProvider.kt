package com.daldazo.vehiclehealth.screen

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.vehiclehealth.Category
import com.daldazo.domain.models.vehiclehealth.VehicleHealth
import com.daldazo.domain.models.vehiclehealth.VehicleHealthWarningLights
import com.daldazo.domain.models.vehiclehealth.VehicleHealthWarningLightsState

import java.time.Instant

import kotlin.sequences.Sequence

/**
 * Arguments are positional and follow the VehicleHealth constructor order. Timestamps come from
 * Instant.now() when values is first built, so they stay relative to the time the preview is
 * rendered.
 */
class ContentScreenPreviewParameterProvider : PreviewParameterProvider<VehicleHealth> {

	/**
	 * A sequence of sample [VehicleHealth] instances for preview purposes.
	 *
	 * Provides:
	 * 1. A VehicleHealth with all warning lights active and Metric units
	 * 2. A VehicleHealth with all warning lights active, error messages for Assistance and Imperial units
	 */
	override val values: Sequence<VehicleHealth> =
		sequenceOf(
			VehicleHealth(
				Instant.now().minusMillis(3600000), // 1 hour ago
				Instant.now().minusMillis(3600000), // 1 hour ago
				13888,
				5000,
				25700,
				257,
				200,
				100,
				Category.entries.map { category ->
					VehicleHealthWarningLights(
						category = category,
						state = VehicleHealthWarningLightsState.Active,
						text = null
					)
				},
				MeasurementSystem.Metric,
			),
			VehicleHealth(
				Instant.now().minusMillis(86400000), // 1 day ago
				Instant.now().minusMillis(86400000), // 1 day ago
				13888,
				200,
				25700,
				257,
				200,
				-11,
				Category.entries.map { category ->
					if (category == Category.Assistance) {
						// Only Assistance gets messages, so the preview shows one category with a
						// message list next to categories without one.
						VehicleHealthWarningLights(
							category = category,
							state = VehicleHealthWarningLightsState.Active,
							text = listOf(
								"Unable to display total distance. Please visit workshop.",
								"Front Assist is unavailable."
							)
						)
					} else {
						// Passes null rather than an empty list, covering the no-message case.
						VehicleHealthWarningLights(
							category = category,
							state = VehicleHealthWarningLightsState.Active,
							text = null
						)
					}
				},
				MeasurementSystem.Imperial,
			),
		)
}
