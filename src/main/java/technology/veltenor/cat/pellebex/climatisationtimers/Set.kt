/*
 * Serializable timer-list wrapper, encoded as the update request's JSON body.
 */
package technology.veltenor.cat.pellebex.climatisationtimers

import kotlinx.serialization.Serializable

@Serializable
data class Set(
    val timers: List<Timers.ClimatisationTimer>
)
