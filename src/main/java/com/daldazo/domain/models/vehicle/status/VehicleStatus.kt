package com.daldazo.domain.models.vehicle.status

/**
 * A missing plugStatus counts as false, so every check here reports false when no plug data
 * exists.
 */
fun VehicleStatus.hasExternalPower(): Boolean {
    return plugStatus?.isExternalPowerWorking() ?: false
}

fun VehicleStatus.isPlugConnected(): Boolean {
    return plugStatus?.isConnected() ?: false
}

fun VehicleStatus.isPlugLocked(): Boolean {
    return plugStatus?.isLocked() ?: false
}

fun VehicleStatus.isPlugConnectedAndLocked(): Boolean {
    return isPlugConnected() && isPlugLocked()
}

fun VehicleStatus.isPlugConnectedAndNotLocked(): Boolean {
    return isPlugConnected() && !isPlugLocked()
}
