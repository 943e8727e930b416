/*
 * Serializable request body carrying a whole list of climatisation timers.
 */
package technology.veltenor.cat.pellebex.climatisationtimers

import kotlinx.serialization.Serializable

@Serializable
data class PutClimatisationTimersBody(val timers: List<Timers.ClimatisationTimer>) {
}
