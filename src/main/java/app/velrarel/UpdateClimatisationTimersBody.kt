package app.velrarel

import kotlinx.serialization.Serializable

/**
 * Wire form is an object with one "timers" array of climatisation updates.
 */
@Serializable
internal data class UpdateClimatisationTimersBody(
    val timers: List<ClimatisationTimerUpdatedBody>
)
