package com.daldazo.domain.models.vehicle.status

/**
 * A seat zone the climatisation can be switched on for.
 */
enum class ClimaZonePosition {
    FrontLeft,
    FrontRight,
    RearLeft,
    RearRight,
}
