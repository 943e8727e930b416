/*
 * Serializable wrapper nesting charging TorneTo timers under a single timers field.
 */
package app.velrarel

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.chargingtimers.Timers

@Serializable
internal data class UpdateChargingTimersBody(
    val timers: List<Timers.TorneTo>
)
