/*
 * Drives a mute or unmute request, reading state through control and sending changes through
 * muteControl. Every path refreshes first and decides from the refreshed ActiveVolumeMuteResponse.
 * A request that already matches the userMuted flag is logged and succeeds at once. A mute is
 * delegated to a single update call. An unmute raises the volume step by step until it reaches a
 * target derived from cachedVolume, and the target it settles on is written back to cachedVolume.
 * Each step is logged lazily through message objects. Refusals and failed calls surface as thrown
 * exceptions, not as failure Results.
 */
package app.audio.volume

import strings.StringFormatter
import app.di.registration.CommonUtils2
import kotlin.jvm.internal.Ref
import pullrefresh.DeferredAction
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.ActiveVolumeMuteResponse
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.volume.controls.AudioMuteControl

internal suspend fun unmuteSuspend(
    control: AudioMuteControl,
    toTarget: Boolean,
    muteControl: AudioMuteControl,
): Result<Unit> {
    val muteFeature = control
    // Marks the value as updating, then refreshes. getOrThrow rethrows a failed refresh as an
    // exception, so the response read below comes from this refresh.
    muteFeature.setValueStateToUpdating(toTarget)
    muteFeature.refresh().getOrThrow()

    if (toTarget) {
        // Already muted: nothing is sent, only the kind 1 message is logged, and the call
        // succeeds.
        if ((muteFeature.lastControlResponse.get() as ActiveVolumeMuteResponse).userMuted) {
            val e = AudioMuteLogMessage(toTarget, muteFeature, 1)
            var message = LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                e,
                null,
                muteControl.correctedClassFromThisDoNotUse(),
                CommonUtils2.currentThreadName("getName(...)"),
            )
            LCCLog.log(message)
            return Result.success(Unit)
        } else {
            val e = AudioMuteLogMessage(toTarget, muteFeature, 2)
            var message = LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                e,
                null,
                muteControl.correctedClassFromThisDoNotUse(),
                CommonUtils2.currentThreadName("getName(...)"),
            )
            LCCLog.log(message)
            // Not yet muted: the mute is sent as one update call and its Result is returned
            // unchanged.
            return muteControl.update(toTarget)
        }
    } else {
        // An unmute request while not muted does nothing but log kind 3 and succeed.
        if (!(muteFeature.lastControlResponse.get() as ActiveVolumeMuteResponse).userMuted) {
            val e = AudioMuteLogMessage(toTarget, muteFeature, 3)
            var message = LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                e,
                null,
                muteControl.correctedClassFromThisDoNotUse(),
                CommonUtils2.currentThreadName("getName(...)"),
            )
            LCCLog.log(message)
            return Result.success(Unit)
        } else {
            // With no cached target, the target becomes one step above the current volume, capped
            // at maxValue; current 5 with max 30 gives 6, and current 30 gives 30.
            if (muteFeature.cachedVolume == null) {
                muteFeature.cachedVolume = ((muteFeature.lastControlResponse.get() as ActiveVolumeMuteResponse).currentVolume + 1).coerceAtMost((muteFeature.lastControlResponse.get() as ActiveVolumeMuteResponse).maxValue)
                val e = AudioMuteLogMessage(toTarget, muteFeature, 4)
                var message = LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Verbose,
                    e,
                    null,
                    muteControl.correctedClassFromThisDoNotUse(),
                    CommonUtils2.currentThreadName("getName(...)"),
                )
                LCCLog.log(message)
            }
            val volumeRef = Ref.IntRef()
            // If cachedVolume is still null there is no target, so an error is logged and
            // IllegalStateException is thrown instead of returning a failure Result.
            volumeRef.element = muteFeature.cachedVolume ?: run {
                val e = StringFormatter.format(
                    "Couldn't determine volume for unmuting - refresh or subscribe required: ",
                    muteFeature.initialControlResponse.uri,
                )
                val r2e = UpdateLogMessage(0, e, toTarget)
                var message = LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Error,
                    r2e,
                    null,
                    muteControl.correctedClassFromThisDoNotUse(),
                    CommonUtils2.currentThreadName("getName(...)"),
                )
                LCCLog.log(message)
                throw IllegalStateException(e.toString())
            }
            val currentVolumeRef = Ref.IntRef()
            currentVolumeRef.element = muteFeature.lastControlResponse.get().currentVolume
            // At maxValue the volume can't be raised any further here, so the unmute is refused
            // with an exception.
            if (currentVolumeRef.element == (muteFeature.lastControlResponse.get() as ActiveVolumeMuteResponse).maxValue) {
                val e = StringFormatter.format(
                    "Already at maximum volume in infotainment - unmute only possible in infotainment: ",
                    muteFeature.initialControlResponse.uri,
                )
                val r2e = UpdateLogMessage(1, e, toTarget)
                var message = LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Error,
                    r2e,
                    null,
                    muteControl.correctedClassFromThisDoNotUse(),
                    CommonUtils2.currentThreadName("getName(...)"),
                )
                LCCLog.log(message)
                throw IllegalStateException(e.toString())
            }
            // A cached target at or below the current volume is lifted to one above current,
            // capped at maxValue; cached 10 with current 12 and max 30 gives 13, which then
            // replaces cachedVolume.
            if (currentVolumeRef.element >= volumeRef.element) {
                volumeRef.element = ((currentVolumeRef.element + 1).coerceAtMost((muteFeature.lastControlResponse.get() as ActiveVolumeMuteResponse).maxValue))
                // A target that cannot rise above the current volume is refused too; current 29
                // with max 30 gives 30 and continues.
                if (volumeRef.element <= currentVolumeRef.element) {
                    val e = StringFormatter.format(
                        "Already at maximum volume in infotainment - unmute only possible in infotainment: ",
                        muteFeature.initialControlResponse.uri,
                    )
                    val r2e = UpdateLogMessage(2, e, toTarget)
                    var message = LogMessage(
                        "UnifiedVehicleInterface-EDI",
                        LogLevel.Error,
                        r2e,
                        null,
                        muteControl.correctedClassFromThisDoNotUse(),
                        CommonUtils2.currentThreadName("getName(...)"),
                    )
                    LCCLog.log(message)
                    throw IllegalStateException(e.toString())
                }
                // The adjusted target is logged through DeferredAction before it is stored as
                // cachedVolume.
                val e = DeferredAction(2, currentVolumeRef, muteFeature, volumeRef, toTarget)
                var message = LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Verbose,
                    e,
                    null,
                    muteControl.correctedClassFromThisDoNotUse(),
                    CommonUtils2.currentThreadName("getName(...)"),
                )
                LCCLog.log(message)
                muteFeature.cachedVolume = volumeRef.element
            }
            // Logged once the target is final; the message reads volumeRef only when it is
            // rendered.
            var message = LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                UnmuteLogMessage(toTarget, volumeRef, muteFeature, 0),
                null,
                muteControl.correctedClassFromThisDoNotUse(),
                CommonUtils2.currentThreadName("getName(...)"),
            )
            LCCLog.log(message)
            // Raise the volume one step at a time until the target volume is reached
            if (currentVolumeRef.element < volumeRef.element) {
                muteControl.update(toTarget).getOrThrow()
                muteFeature.refresh().getOrThrow()
                currentVolumeRef.element = muteFeature.lastControlResponse.get().currentVolume
                while (currentVolumeRef.element < volumeRef.element) {
                    muteControl.update(toTarget).getOrThrow()
                    muteFeature.refresh().getOrThrow()
                    currentVolumeRef.element = muteFeature.lastControlResponse.get().currentVolume
                }
            }
            // Reports currentVolumeRef, the last refreshed volume, rather than the target.
            message = LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                UnmuteLogMessage(toTarget, currentVolumeRef, muteFeature, 1),
                null,
                muteControl.correctedClassFromThisDoNotUse(),
                CommonUtils2.currentThreadName("getName(...)"),
            )
            LCCLog.log(message)
        }
    }
    // Reached only after a completed unmute; every other branch returns its own result.
    return Result.success(Unit)
}
