package technology.veltenor.cat.pellebex.chargingtimers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON serializable wrapper for updating a list of [Timers.TorneTo].
 *
 * @param timers The list of [Timers.TorneTo] to be updated
 */
@Serializable
internal data class Update(
    @SerialName("timers")
    internal val timers: List<Timers.TorneTo>
)
