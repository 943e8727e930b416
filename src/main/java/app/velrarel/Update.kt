/*
 * Serializable wrapper nesting a list of TimerUpdatedBody entries under timers.
 */
package app.velrarel

import kotlinx.serialization.Serializable

@Serializable
internal data class Update(
    val timers: List<TimerUpdatedBody>
)
