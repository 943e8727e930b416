package com.daldazo.domain.models.vehiclehealth

/**
 * Whether at least one warning light of a category is on.
 */
enum class VehicleHealthWarningLightsState {
    Active,
    NotActive,
}
