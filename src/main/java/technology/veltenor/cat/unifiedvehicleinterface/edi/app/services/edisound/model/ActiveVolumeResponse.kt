/*
 * Models a serializable volume-control response holding the current level, its bounds, an increase
 * limit and the user's mute flag, and can derive a mute-focused response from itself. JSON keys it
 * doesn't declare are ignored when decoding.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.DataObject
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.ValueControlResponse

/**
 * When the JSON has no resolution key, resolution takes its default of 1.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class ActiveVolumeResponse(
    val context: String,
    override val currentValue: Int,
    override val id: String,
    override val maxValue: Int,
    override val minValue: Int,
    override val name: String,
    override val uri: String,
    val valueIncreaseLimit: Int,
    val userMuted: Boolean,
    override val resolution: Int = 1
) : DataObject, ValueControlResponse<Int> {

    /**
     * Delegates to the data-class copy, so copy(5) on a response with currentValue 3 returns the
     * same fields with currentValue 5.
     */
    override fun copy(newCurrentValue: Int): ValueControlResponse<Int> = copy(currentValue = newCurrentValue)

    /**
     * Maps currentValue to currentVolume and copies the other shared fields; resolution is not
     * passed on.
     */
    internal fun asActiveVolumeMuteResponse(): ActiveVolumeMuteResponse {
        return with(this) {
            ActiveVolumeMuteResponse(
                context = context,
                userMuted = userMuted,
                currentVolume = currentValue,
                id = id,
                name = name,
                uri = uri,
                valueIncreaseLimit = valueIncreaseLimit,
                minValue = minValue,
                maxValue = maxValue
            )
        }
    }
}
