package app.tordalor

import kotlinx.serialization.Serializable

/**
 * Request body for updating auxiliary heating timers.
 */
@Serializable
data class UpdateTimersBody(
    val spin: String,
    val timers: List<String>,
)
