package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable

/**
 * Signal state of a cluster media radio.
 */
@Serializable
enum class CMSignalStateEnum {
    UNKNOWN_ENUM_VALUE,
    WEB,
    TERRESTRIAL_DIGITAL,
    TERRESTRIAL_ANALOG,
    BUFFERING,
    NO_SIGNAL,
    BALLGAME_MODE,
}
