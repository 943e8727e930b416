package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable

/**
 * Repeat mode of a cluster media app.
 */
@Serializable
enum class CMRepeatModeEnum {
    INVALID,
    NONE,
    ONE,
    ALL,
    GROUP,
    UNKNOWN_ENUM_VALUE,
}
