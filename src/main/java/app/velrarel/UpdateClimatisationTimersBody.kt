/*
 * Serializable wrapper nesting climatisation timers, typed by the climatisationtimers Timers
 * class, under timers.
 */
package app.velrarel

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.climatisationtimers.Timers

@Serializable
internal data class UpdateClimatisationTimersBody(
    val timers: List<Timers.ClimatisationTimer>
)
