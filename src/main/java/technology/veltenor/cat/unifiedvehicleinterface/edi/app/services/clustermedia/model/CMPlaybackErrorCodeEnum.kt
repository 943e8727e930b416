/*
 * Being a serializable enum with no SerialName annotations, each constant is written by its name,
 * so renaming one changes the value on the wire and stops older payloads from decoding.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable

/**
 * Error reported with a cluster media playback state.
 */
@Serializable
enum class CMPlaybackErrorCodeEnum {
    ERROR_CODE_UNKNOWN_ERROR,
    ERROR_CODE_APP_ERROR,
    ERROR_CODE_NOT_SUPPORTED,
    ERROR_CODE_AUTHENTICATION_EXPIRED,
    ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED,
    ERROR_CODE_CONCURRENT_STREAM_LIMIT,
    ERROR_CODE_PARENTAL_CONTROL_RESTRICTED,
    ERROR_CODE_NOT_AVAILABLE_IN_REGION,
    ERROR_CODE_CONTENT_ALREADY_PLAYING,
    ERROR_CODE_SKIP_LIMIT_REACHED,
    ERROR_CODE_ACTION_ABORTED,
    ERROR_CODE_END_OF_QUEUE,
    UNKNOWN_ENUM_VALUE,
}
