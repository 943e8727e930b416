/*
 * Bundles vehicle images, their alpha (default 0xFF, fully opaque) and two flags about disabling
 * the service.
 */
package com.daldazo.ui.vehicle.main

import com.daldazo.domain.models.vehicle.image.VehicleImageStatus

data class VehicleImageViewState(
    val vehicleImages: com.daldazo.domain.models.vehicle.image.VehicleImageStatus = VehicleImageStatus(),
    val vehicleImagesAlpha: Int = 0xFF,
    val isServiceDisabled: Boolean = false,
    val isUserDisablingAllowed: Boolean = true,
)
