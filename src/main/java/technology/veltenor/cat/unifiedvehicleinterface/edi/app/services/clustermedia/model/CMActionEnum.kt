package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable

/**
 * Playback action of a cluster media app.
 */
@Serializable
enum class CMActionEnum {
    PLAY,
    PAUSE,
    SKIP_TO_PREVIOUS,
    SKIP_TO_NEXT,
    STOP,
    FAST_FORWARD,
    REWIND,
    SEEK_TO,
    UNKNOWN_ENUM_VALUE,
}
