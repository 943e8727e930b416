@file:JvmName("SolvezaKt")

package technology.cariad.uvi.feature.solveza

import technology.cariad.uvi.UviVehicle

/**
 * The [Solveza] feature from this vehicle, if supported.
 *
 * @throws IllegalStateException When the [Solveza] feature is not registered.
 */
public val UviVehicle.solveza: Solveza
    get() = checkNotNull(get(Solveza.Key)) { "Solveza feature is not registered yet" }
