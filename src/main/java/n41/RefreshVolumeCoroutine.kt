/*
 * Refreshes the primary volume and mute state of an audio volume object from a single GET of the
 * active-volume sound endpoint. While the request runs, the target reports itself unavailable with
 * a Refreshing reason. On success, both controls are replaced with ones built from the response.
 * On failure, the target is marked unavailable with a reason taken from the error, and that reason
 * is thrown to the caller.
 */
package n41

import java.util.concurrent.CancellationException

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.sendGetRequest
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.EDISoundEndpoints
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.ActiveVolumeResponse
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.volume.EDIAudioVolume
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.volume.controls.AudioMuteControl
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.volume.controls.AudioVolumeControl
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.availability.UnavailabilityException
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.availability.toUnavailable

/**
 * volume serves only as the class attached to log messages; every state change goes to
 * targetVolume and its connector.
 */
internal class RefreshVolumeCoroutine(
    private val volume: EDIAudioVolume,
    private val targetVolume: EDIAudioVolume,
) {
    
    /**
     * Suspends until the request finishes, and throws UnavailabilityException when it fails.
     */
    suspend fun run() {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "Refreshing volume & mute" },
                null,
                volume.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // This is set before the request, so until a result arrives the target shows Refreshing
        // rather than its previous controls.
        targetVolume.markUnavailable(Availability.Unavailable.UnavailabilityReason.Refreshing())
        val path = EDISoundEndpoints.ActiveVolume("0000", "0000").path
        val app = targetVolume.connector.app
        val scope = targetVolume.connector.coroutineScope
        val deserializationStrategy = ActiveVolumeResponse.serializer()
        // Runs on the connector's own coroutine scope and returns a Result, not throwing, so
        // success and failure are handled below.
        val result = app.sendGetRequest(scope, path, deserializationStrategy)
        // A cancelled request is passed on instead of being reported as unavailability
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // The failure branch never yields a value: it logs, marks the target, then throws.
        val response = result.getOrElse { error ->
            val message = "Failed to get primary volume and mute from: $path"
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Error,
                    { message },
                    error,
                    volume.correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )
            // One reason is used both to mark the target and to build the thrown exception, so
            // observers and the caller see the same cause.
            val reason = error.toUnavailable().reason
            targetVolume.markUnavailable(reason)
            throw UnavailabilityException(reason)
        }
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "Primary volume and mute received" },
                null,
                volume.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        
        targetVolume.mutablePrimaryVolumeControl.value = Availability.Available(
            AudioVolumeControl(
                targetVolume.connector,
                response
            )
        )
        
        // Both controls come from the same response; the mute control gets a converted view of it.
        targetVolume.mutablePrimaryMuteControl.value = Availability.Available(
            AudioMuteControl(
                targetVolume.connector,
                response.asActiveVolumeMuteResponse()
            )
        )
    }
    
}
