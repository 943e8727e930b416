/*
 * Copies an available status's SOC values, remaining range and measurement system into a
 * `StateOfCharge`, unwrapping the target with `getValueOrNull`.
 */
package com.daldazo.ui.vehicle.charging.state

import com.daldazo.domain.vehicle.charging.VehicleSOC

internal fun VehicleSOC.Available.asStateOfCharge(): StateOfCharge {
    return StateOfCharge(
        current = this.currentSoc,
        target = this.targetSoc.getValueOrNull(),
        maxRange = this.remainingRange,
        measurementSystem = this.measurementSystem
    )
}
