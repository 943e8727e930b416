/*
 * Converts cluster-media values between the service model types (CM-prefixed) and the Features API
 * types, as internal extension functions. Most functions are one-to-one enum mappings in which
 * each CM constant maps to the API constant of the same name, and UNKNOWN_ENUM_VALUE maps to
 * UNKNOWN. Only the playback action enum is mapped in both directions. Radio data, playback state
 * and action data are turned into composite API objects, and the action objects are created
 * through an EDIClusterMedia instance that the caller passes in. Every mapping is a `when`
 * expression over an enum with no `else` branch, so adding a constant on the CM side stops
 * compilation until a matching branch is written.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features.clustermedia

import technology.cariad.cat.unifiedvehicleinterface.api.features.Features
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMActionDataType
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMActionEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMActionTypeEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMAppTypeEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMPhysicalBandEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMPlaybackErrorCodeEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMPlaybackState
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMPlaybackStateEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMRadioDataType
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMRepeatModeEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMShuffleModeEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMSignalStateEnum

/**
 * Maps a service action to the API action by name, and UNKNOWN_ENUM_VALUE becomes UNKNOWN.
 */
internal fun CMActionEnum.toActionEnum() = when (this) {
    CMActionEnum.PLAY -> Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.PLAY
    CMActionEnum.PAUSE -> Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.PAUSE
    CMActionEnum.SKIP_TO_PREVIOUS -> Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.SKIP_TO_PREVIOUS
    CMActionEnum.SKIP_TO_NEXT -> Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.SKIP_TO_NEXT
    CMActionEnum.STOP -> Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.STOP
    CMActionEnum.FAST_FORWARD -> Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.FAST_FORWARD
    CMActionEnum.REWIND -> Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.REWIND
    CMActionEnum.SEEK_TO -> Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.SEEK_TO
    CMActionEnum.UNKNOWN_ENUM_VALUE -> Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.UNKNOWN
}

/**
 * Reverses toActionEnum, so a round trip gives back the starting constant: SEEK_TO becomes SEEK_TO
 * and then SEEK_TO again, and UNKNOWN becomes UNKNOWN_ENUM_VALUE and then UNKNOWN again.
 */
internal fun Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.toCMActionEnum() =
    when (this) {
        Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.PLAY -> CMActionEnum.PLAY
        Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.PAUSE -> CMActionEnum.PAUSE
        Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.SKIP_TO_PREVIOUS -> CMActionEnum.SKIP_TO_PREVIOUS
        Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.SKIP_TO_NEXT -> CMActionEnum.SKIP_TO_NEXT
        Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.STOP -> CMActionEnum.STOP
        Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.FAST_FORWARD -> CMActionEnum.FAST_FORWARD
        Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.REWIND -> CMActionEnum.REWIND
        Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.SEEK_TO -> CMActionEnum.SEEK_TO
        Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.UNKNOWN -> CMActionEnum.UNKNOWN_ENUM_VALUE
    }

/**
 * Maps the app source type by name, with SXM kept as a separate type from RADIO.
 */
internal fun CMAppTypeEnum.toAppType() = when (this) {
    CMAppTypeEnum.MEDIA -> Features.Feature.ClusterMedia.App.Type.MEDIA
    CMAppTypeEnum.RADIO -> Features.Feature.ClusterMedia.App.Type.RADIO
    CMAppTypeEnum.SXM -> Features.Feature.ClusterMedia.App.Type.SXM
    CMAppTypeEnum.UNKNOWN_ENUM_VALUE -> Features.Feature.ClusterMedia.App.Type.UNKNOWN
}

/**
 * Maps the physical radio band by name, and UNKNOWN_ENUM_VALUE becomes UNKNOWN.
 */
internal fun CMPhysicalBandEnum.toPhysicalBand() = when (this) {
    CMPhysicalBandEnum.AM -> Features.Feature.ClusterMedia.RadioData.Band.AM
    CMPhysicalBandEnum.FM -> Features.Feature.ClusterMedia.RadioData.Band.FM
    CMPhysicalBandEnum.DAB -> Features.Feature.ClusterMedia.RadioData.Band.DAB
    CMPhysicalBandEnum.TI -> Features.Feature.ClusterMedia.RadioData.Band.TI
    CMPhysicalBandEnum.UNKNOWN_ENUM_VALUE -> Features.Feature.ClusterMedia.RadioData.Band.UNKNOWN
}

/**
 * Maps the radio signal state by name, including BUFFERING and BALLGAME_MODE, and
 * UNKNOWN_ENUM_VALUE becomes UNKNOWN.
 */
internal fun CMSignalStateEnum.toSignalState() = when (this) {
    CMSignalStateEnum.WEB -> Features.Feature.ClusterMedia.RadioData.SignalState.WEB
    CMSignalStateEnum.TERRESTRIAL_DIGITAL -> Features.Feature.ClusterMedia.RadioData.SignalState.TERRESTRIAL_DIGITAL
    CMSignalStateEnum.TERRESTRIAL_ANALOG -> Features.Feature.ClusterMedia.RadioData.SignalState.TERRESTRIAL_ANALOG
    CMSignalStateEnum.BUFFERING -> Features.Feature.ClusterMedia.RadioData.SignalState.BUFFERING
    CMSignalStateEnum.NO_SIGNAL -> Features.Feature.ClusterMedia.RadioData.SignalState.NO_SIGNAL
    CMSignalStateEnum.BALLGAME_MODE -> Features.Feature.ClusterMedia.RadioData.SignalState.BALLGAME_MODE
    CMSignalStateEnum.UNKNOWN_ENUM_VALUE -> Features.Feature.ClusterMedia.RadioData.SignalState.UNKNOWN
}

/**
 * Builds EDIClusterMediaRadioData from positional arguments: the mapped band, the mapped signal
 * state, then frequencyFormatted and stationName passed through as they are, so this order must
 * match that constructor's parameter order.
 */
internal fun CMRadioDataType.toRadioData(): Features.Feature.ClusterMedia.RadioData = EDIClusterMedia.EDIClusterMediaRadioData(
    physicalBand.toPhysicalBand(),
    signalState.toSignalState(),
    frequencyFormatted,
    stationName
)

/**
 * Branches on the receiver's playbackState field rather than on the receiver itself; only the
 * error state carries extra data, and every other state maps to a matching object.
 */
internal fun CMPlaybackState.toPlaybackState(): Features.Feature.ClusterMedia.NowPlaying.Playback.State = when (playbackState) {
    CMPlaybackStateEnum.STATE_NONE -> Features.Feature.ClusterMedia.NowPlaying.Playback.State.None
    CMPlaybackStateEnum.STATE_STOPPED -> Features.Feature.ClusterMedia.NowPlaying.Playback.State.Stopped
    CMPlaybackStateEnum.STATE_PAUSED -> Features.Feature.ClusterMedia.NowPlaying.Playback.State.Paused
    CMPlaybackStateEnum.STATE_PLAYING -> Features.Feature.ClusterMedia.NowPlaying.Playback.State.Playing
    CMPlaybackStateEnum.STATE_FAST_FORWARDING -> Features.Feature.ClusterMedia.NowPlaying.Playback.State.FastForwarding
    CMPlaybackStateEnum.STATE_REWINDING -> Features.Feature.ClusterMedia.NowPlaying.Playback.State.Rewinding
    CMPlaybackStateEnum.STATE_BUFFERING -> Features.Feature.ClusterMedia.NowPlaying.Playback.State.Buffering
    // Error carries the mapped error code plus the message, and a null errorMessage becomes an
    // empty string rather than null.
    CMPlaybackStateEnum.STATE_ERROR -> Features.Feature.ClusterMedia.NowPlaying.Playback.State.Error(
        when (errorCode) {
            CMPlaybackErrorCodeEnum.ERROR_CODE_UNKNOWN_ERROR ->
                Features.Feature.ClusterMedia.NowPlaying.Playback.ErrorCode.ERROR_CODE_UNKNOWN_ERROR

            CMPlaybackErrorCodeEnum.ERROR_CODE_APP_ERROR ->
                Features.Feature.ClusterMedia.NowPlaying.Playback.ErrorCode.ERROR_CODE_APP_ERROR

            CMPlaybackErrorCodeEnum.ERROR_CODE_NOT_SUPPORTED ->
                Features.Feature.ClusterMedia.NowPlaying.Playback.ErrorCode.ERROR_CODE_NOT_SUPPORTED

            CMPlaybackErrorCodeEnum.ERROR_CODE_AUTHENTICATION_EXPIRED ->
                Features.Feature.ClusterMedia.NowPlaying.Playback.ErrorCode.ERROR_CODE_AUTHENTICATION_EXPIRED

            CMPlaybackErrorCodeEnum.ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED ->
                Features.Feature.ClusterMedia.NowPlaying.Playback.ErrorCode.ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED

            CMPlaybackErrorCodeEnum.ERROR_CODE_CONCURRENT_STREAM_LIMIT ->
                Features.Feature.ClusterMedia.NowPlaying.Playback.ErrorCode.ERROR_CODE_CONCURRENT_STREAM_LIMIT

            CMPlaybackErrorCodeEnum.ERROR_CODE_PARENTAL_CONTROL_RESTRICTED ->
                Features.Feature.ClusterMedia.NowPlaying.Playback.ErrorCode.ERROR_CODE_PARENTAL_CONTROL_RESTRICTED

            CMPlaybackErrorCodeEnum.ERROR_CODE_NOT_AVAILABLE_IN_REGION ->
                Features.Feature.ClusterMedia.NowPlaying.Playback.ErrorCode.ERROR_CODE_NOT_AVAILABLE_IN_REGION

            CMPlaybackErrorCodeEnum.ERROR_CODE_CONTENT_ALREADY_PLAYING ->
                Features.Feature.ClusterMedia.NowPlaying.Playback.ErrorCode.ERROR_CODE_CONTENT_ALREADY_PLAYING

            CMPlaybackErrorCodeEnum.ERROR_CODE_SKIP_LIMIT_REACHED ->
                Features.Feature.ClusterMedia.NowPlaying.Playback.ErrorCode.ERROR_CODE_SKIP_LIMIT_REACHED

            CMPlaybackErrorCodeEnum.ERROR_CODE_ACTION_ABORTED ->
                Features.Feature.ClusterMedia.NowPlaying.Playback.ErrorCode.ERROR_CODE_ACTION_ABORTED

            CMPlaybackErrorCodeEnum.ERROR_CODE_END_OF_QUEUE ->
                Features.Feature.ClusterMedia.NowPlaying.Playback.ErrorCode.ERROR_CODE_END_OF_QUEUE

            // A code the model could not recognise keeps its own UNKNOWN value, which stays
            // separate from the null case below.
            CMPlaybackErrorCodeEnum.UNKNOWN_ENUM_VALUE ->
                Features.Feature.ClusterMedia.NowPlaying.Playback.ErrorCode.UNKNOWN

            // A missing error code is reported as ERROR_CODE_UNKNOWN_ERROR, so a STATE_ERROR with
            // a null code and a null message gives Error(ERROR_CODE_UNKNOWN_ERROR, "").
            null -> Features.Feature.ClusterMedia.NowPlaying.Playback.ErrorCode.ERROR_CODE_UNKNOWN_ERROR
        },
        errorMessage ?: ""
    )

    // The connecting and skipping states also map one to one to objects of matching names.
    CMPlaybackStateEnum.STATE_CONNECTING -> Features.Feature.ClusterMedia.NowPlaying.Playback.State.Connecting
    CMPlaybackStateEnum.STATE_SKIPPING_TO_PREVIOUS -> Features.Feature.ClusterMedia.NowPlaying.Playback.State.SkippingToPrevious
    CMPlaybackStateEnum.STATE_SKIPPING_TO_NEXT -> Features.Feature.ClusterMedia.NowPlaying.Playback.State.SkippingToNext
    CMPlaybackStateEnum.STATE_SKIPPING_TO_QUEUE_ITEM -> Features.Feature.ClusterMedia.NowPlaying.Playback.State.SkippingToQueueItem
}

/**
 * Maps the repeat mode by name, and INVALID stays separate from UNKNOWN, which only comes from
 * UNKNOWN_ENUM_VALUE.
 */
internal fun CMRepeatModeEnum.toRepeatMode() = when (this) {
    CMRepeatModeEnum.INVALID -> Features.Feature.ClusterMedia.NowPlaying.RepeatMode.INVALID
    CMRepeatModeEnum.NONE -> Features.Feature.ClusterMedia.NowPlaying.RepeatMode.NONE
    CMRepeatModeEnum.ONE -> Features.Feature.ClusterMedia.NowPlaying.RepeatMode.ONE
    CMRepeatModeEnum.ALL -> Features.Feature.ClusterMedia.NowPlaying.RepeatMode.ALL
    CMRepeatModeEnum.GROUP -> Features.Feature.ClusterMedia.NowPlaying.RepeatMode.GROUP
    CMRepeatModeEnum.UNKNOWN_ENUM_VALUE -> Features.Feature.ClusterMedia.NowPlaying.RepeatMode.UNKNOWN
}

/**
 * Maps the shuffle mode by name; unlike repeat mode it has no ONE value, and INVALID again stays
 * separate from UNKNOWN.
 */
internal fun CMShuffleModeEnum.toShuffleMode() = when (this) {
    CMShuffleModeEnum.INVALID -> Features.Feature.ClusterMedia.NowPlaying.ShuffleMode.INVALID
    CMShuffleModeEnum.NONE -> Features.Feature.ClusterMedia.NowPlaying.ShuffleMode.NONE
    CMShuffleModeEnum.ALL -> Features.Feature.ClusterMedia.NowPlaying.ShuffleMode.ALL
    CMShuffleModeEnum.GROUP -> Features.Feature.ClusterMedia.NowPlaying.ShuffleMode.GROUP
    CMShuffleModeEnum.UNKNOWN_ENUM_VALUE -> Features.Feature.ClusterMedia.NowPlaying.ShuffleMode.UNKNOWN
}

/**
 * Chooses the action class from the type field, and the given clusterMedia instance creates the
 * result, so the caller must provide the EDIClusterMedia that will own the action.
 */
internal fun CMActionDataType.toPlaybackAction(clusterMedia: EDIClusterMedia): Features.Feature.ClusterMedia.NowPlaying.Playback.Action = when (type) {
    // A missing actionEnum gives an UNKNOWN standard action instead of failing, so null input
    // still produces an action.
    CMActionTypeEnum.STANDARD -> clusterMedia.EDIStandardMediaAction(actionEnum?.toActionEnum() ?: Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.UNKNOWN)
    // For a custom action, a null action id or name becomes an empty string. An icon is only built
    // when one is present, by wrapping its text in ActionIconDetails; otherwise null is passed.
    CMActionTypeEnum.CUSTOM -> clusterMedia.EDICustomMediaAction(
        action ?: "",
        name ?: "",
        icon?.let { EDIClusterMedia.ActionIconDetails(it.text) }
    )

    // An unrecognised action type is treated as a standard action and reads actionEnum the same
    // way; for example, an unknown type with PAUSE gives a standard PAUSE action.
    CMActionTypeEnum.UNKNOWN_ENUM_VALUE -> clusterMedia.EDIStandardMediaAction(actionEnum?.toActionEnum() ?: Features.Feature.ClusterMedia.NowPlaying.Playback.Action.ActionEnum.UNKNOWN)
}
