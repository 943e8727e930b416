package com.daldazo.ui.vehicle.garage

/**
 * The way the user chose to go on with adding a vehicle.
 */
enum class VehicleEnrollmentKind {
    VinInput,
}
