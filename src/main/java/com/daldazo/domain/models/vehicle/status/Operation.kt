/*
 * The constants carry no string value of their own, so only their names and declaration order
 * identify them; Unknown is the last constant.
 */
package com.daldazo.domain.models.vehicle.status

/**
 * The kind of command a vehicle request carries.
 */
enum class Operation {
    Lock,
    Unlock,
    DepartureTimeChange,
    AirConditioningStart,
    AirConditioningStop,
    ChargingModeChange,
    ChargingProfileChange,
    ChargingSettingsChange,
    ChargingStart,
    ChargingStop,
    ClimatisationSettingsChange,
    HonkFlashStart,
    FlashStart,
    WindowHeatingStart,
    WindowHeatingStop,
    HybridCarGalsaTroStart,
    HybridCarGalsaTroStop,
    Unknown,
}
