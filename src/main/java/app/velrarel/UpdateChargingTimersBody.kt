package app.velrarel

import kotlinx.serialization.Serializable

/**
 * Serialized with a single "timers" key; renaming the property changes the wire format.
 */
@Serializable
internal data class UpdateChargingTimersBody(
    val timers: List<TorneToUpdatedBody>
)
