package com.daldazo.domain.vehicle.charging

/**
 * The charging operation still waiting for the vehicle, or [Idle] when there is none.
 */
enum class PendingOperationStatus {
    Idle,
    StartCharging,
    StopCharging,
    SwitchingChargeMode,
    Syncing,
}
