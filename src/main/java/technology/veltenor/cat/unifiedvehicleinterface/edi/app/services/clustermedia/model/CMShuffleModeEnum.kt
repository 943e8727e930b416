package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable

/**
 * Shuffle mode of a cluster media app.
 */
@Serializable
enum class CMShuffleModeEnum {
    INVALID,
    NONE,
    ALL,
    GROUP,
    UNKNOWN_ENUM_VALUE,
}
