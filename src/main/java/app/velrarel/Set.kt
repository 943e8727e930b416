/*
 * Serializable wrapper that nests a list of TimerBody entries under timers.
 */
package app.velrarel

import kotlinx.serialization.Serializable

@Serializable
internal data class Set(
    val timers: List<TimerBody>
)
