/*
 * Collects cluster media playback-state responses and copies the first entry of the full response
 * into fields of an EDIClusterMedia. Each emitted value is cast to CMPlaybackStatesResponse. A
 * null response, a missing full part or an empty data list ends the call with nothing changed.
 * Play position, playback state and actions are published first, then a verbose log line is
 * written. Track id, name and URI and the error-screen flag are set last.
 */
package edi.clustermedia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMPlaybackStatesResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.clustermedia.EDIClusterMedia
import technology.cariad.cat.unifiedvehicleinterface.edi.features.clustermedia.toPlaybackAction
import technology.cariad.cat.unifiedvehicleinterface.edi.features.clustermedia.toPlaybackState

class PlaybackStateCollector(
    val scope: CoroutineScope,
    val media: EDIClusterMedia,
    val actionMedia: EDIClusterMedia
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null value of another type makes this cast throw a ClassCastException instead of
        // being skipped.
        val full = (value as CMPlaybackStatesResponse?)
            ?.full ?: return
        val data = full
            .dataList
            .firstOrNull() ?: return

        media.mutablePlayPosition.value = data.playPosition

        media.mutablePlaybackState.value = data.toPlaybackState()

        // Playback actions
        media.mutableActions.value = data
            .actionsList
            .map {
                // Each action is bound to actionMedia, which can be a different object from the
                // media that stores the list.
                it.toPlaybackAction(actionMedia)
            }

        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "playerState:\n$data" },
                null,
                scope.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )

        // Track info
        media.playbackId = data.id
        media.playbackName = data.name
        media.playbackUri = data.uri
        media.mutableMediaCenterErrorScreenIsActive.value = data.mediaCenterErrorScreenIsActive
    }
}
