/*
 * Models a JSON volume response and presents its mute flag as a true/false switch control.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.DataObject
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.SwitchControlResponse

/**
 * The JSON key currentValue fills the integer currentVolume, leaving the name currentValue free
 * for the mute flag. Keys not declared here are ignored when parsing.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class ActiveVolumeMuteResponse(
    val context: String,
    val userMuted: Boolean,
    @SerialName("currentValue")
    val currentVolume: Int,
    override val id: String,
    override val name: String,
    override val uri: String,
    val valueIncreaseLimit: Int,
    val minValue: Int,
    val maxValue: Int,
    ) : DataObject, SwitchControlResponse<Boolean> {
    @Transient
    override val possibleStates: Set<Boolean> = setOf(true, false)

    /**
     * Set from userMuted when the object is built and left out of serialization, so it never
     * disagrees with userMuted.
     */
    @Transient
    override val currentValue: Boolean = userMuted


    override fun copy(newCurrentValue: Boolean): SwitchControlResponse<Boolean> {
        // The named argument calls the data class's own copy method, which builds a new object and
        // so derives currentValue again.
        return copy(userMuted = newCurrentValue)
    }
}
