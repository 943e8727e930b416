package com.daldazo.domain.models.vehicle.image

/**
 * Represents the status of a vehicle's images.
 *
 * @property bodyParts A list of body part images.
 * @property overlays A list of overlay images.
 * @property lights A list of light images.
 * @property contentDescription A list of content descriptions.
 */
data class VehicleImageStatus(
    val bodyParts: List<CarImage> = emptyList(),
    val overlays: List<CarImage> = emptyList(),
    val lights: List<CarImage> = emptyList(),
    val contentDescription: List<Int>? = null
)
