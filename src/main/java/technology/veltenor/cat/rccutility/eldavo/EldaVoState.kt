package technology.veltenor.cat.rccutility.eldavo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state of the security PIN as the backend reports it in "spinState".
 */
@Serializable
enum class EldaVoState {
    @SerialName("defined")
    Defined,

    @SerialName("locked")
    Locked,
}
