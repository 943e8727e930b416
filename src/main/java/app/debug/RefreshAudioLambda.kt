/*
 * Runs the audio refresh as a resumable coroutine. It marks the audio as refreshing, then
 * refreshes volume, creates the sound profile control and refreshes sound settings, in that order.
 * Each outcome is published as an Availability into the matching EDIAudio state flow. label
 * records which of the three suspending calls to resume after, and L$0 and L$1 carry the feature
 * object and its flow across each suspension. invoke builds a fresh instance through create, so
 * state never leaks between runs. After all three flows are written, the run fails only when every
 * feature is unavailable.
 */
package app.debug

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import logmessages.LogMessageSupplier
import logtexts.TextSupplier
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.EDIAudio
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.soundsettings.EDISoundSettings
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.volume.EDIAudioVolume
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.availability.UnavailabilityException
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.availability.toUnavailable
import app.di.registration.CommonUtils2 as ThreadNames

class RefreshAudioLambda(
    @JvmField val owner: EDIAudio,
    @JvmField val audio: EDIAudio,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the object needed after the current suspension: the volume feature at label 1, the
     * sound profile control flow at label 2, and the sound settings feature at label 3.
     */
    @JvmField
    var `L$0`: Any? = null

    /**
     * Holds the target flow for labels 1 and 3. It is cleared before label 2, where L$0 already
     * holds the flow.
     */
    @JvmField
    var `L$1`: MutableStateFlow<Any?>? = null

    /**
     * 0 means the coroutine has not started yet; 1 to 3 name the pending suspending call. Any
     * other value makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * The value argument is ignored; the new instance shares owner and audio and starts at label
     * 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RefreshAudioLambda(owner, audio, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invocation runs a new instance starting with Unit, so the label and spilled fields
        // of another run are not touched.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as RefreshAudioLambda).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        val owner = this.owner
        val audio = this.audio
        val soundSettingsFlow: MutableStateFlow<Any?>
        val soundSettings: EDISoundSettings
        val soundSettingsResult: Any?
        if (state == 3) {
            // Resumed after the sound settings refresh.
            soundSettingsFlow = this.`L$1`!!
            soundSettings = this.`L$0` as EDISoundSettings
            result.throwOnFailure()
            // The refresh result arrives as a boxed Result. Unboxing it keeps any failure inside
            // for exceptionOrNull below instead of throwing here.
            soundSettingsResult = (result as Result<*>).unbox_impl()
        } else {
            val soundProfileControlFlow: MutableStateFlow<Any?>
            val soundProfileControl: Any?
            if (state == 2) {
                // Resumed after the sound profile control was created.
                soundProfileControlFlow = this.`L$0` as MutableStateFlow<Any?>
                result.throwOnFailure()
                // Unlike the refresh calls, the sound profile control comes back as the value to
                // publish, not wrapped in a Result.
                soundProfileControl = result
            } else {
                val volumeFlow: MutableStateFlow<Any?>
                val volume: EDIAudioVolume
                val volumeResult: Any?
                if (state == 1) {
                    // Resumed after the volume refresh.
                    volumeFlow = this.`L$1`!!
                    volume = this.`L$0` as EDIAudioVolume
                    result.throwOnFailure()
                    volumeResult = (result as Result<*>).unbox_impl()
                } else if (state == 0) {
                    result.throwOnFailure()
                    LCCLog.log(
                        LogMessage(
                            "UnifiedVehicleInterface-EDI", LogLevel.Verbose, LogMessageSupplier(2), null,
                            owner.correctedClassFromThisDoNotUse(), ThreadNames.currentName("getName(...)")
                        )
                    )
                    // Flags the audio as refreshing before any feature is rebuilt.
                    audio.setUnavailable(Availability.Unavailable.UnavailabilityReason.Refreshing())
                    volume = EDIAudioVolume(audio.connector)
                    volumeFlow = audio.mutableVolume as MutableStateFlow<Any?>
                    this.`L$0` = volume
                    this.`L$1` = volumeFlow
                    this.label = 1
                    // label and the spilled fields are set first, so a suspension here resumes in
                    // the state 1 branch with the same volume and flow.
                    volumeResult = volume.refresh_IoAF18A(this)
                    if (volumeResult === suspended) {
                        return suspended
                    }
                } else {
                    // Reached when the coroutine is resumed with a label outside 0 to 3, before
                    // invoke started it.
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val volumeError = Result.exceptionOrNull_impl(volumeResult)
                val volumeAvailability: Any?
                if (volumeError == null) {
                    volumeAvailability = Availability.Available(volume)
                    LCCLog.log(
                        LogMessage(
                            "UnifiedVehicleInterface-EDI", LogLevel.Verbose, TextSupplier(29), null,
                            owner.correctedClassFromThisDoNotUse(), ThreadNames.currentName("getName(...)")
                        )
                    )
                } else {
                    // A failed feature is closed and replaced by an Unavailable derived from its
                    // error, so the flow never holds a feature whose refresh failed.
                    volume.close()
                    volumeAvailability = volumeError.toUnavailable()
                    logWarn(owner, "UnifiedVehicleInterface-EDI", null, AudioLogSupplier(0))
                }
                // Volume is published before the sound profile control is created, so observers
                // see it even if the later steps suspend or throw.
                volumeFlow.value = volumeAvailability
                soundProfileControlFlow = audio.mutableSoundProfileControl as MutableStateFlow<Any?>
                this.`L$0` = soundProfileControlFlow
                this.`L$1` = null
                this.label = 2
                // Returns either the control value directly or COROUTINE_SUSPENDED; in the second
                // case this coroutine later resumes in the label 2 branch.
                soundProfileControl = EDIAudio.`_access$createSoundProfileControl`(audio, this)
                if (soundProfileControl === suspended) {
                    return suspended
                }
            }
            soundProfileControlFlow.value = soundProfileControl
            soundSettings = EDISoundSettings(audio.connector)
            soundSettingsFlow = audio.mutableSoundSettings as MutableStateFlow<Any?>
            this.`L$0` = soundSettings
            this.`L$1` = soundSettingsFlow
            this.label = 3
            soundSettingsResult = soundSettings.refresh_IoAF18A(this)
            if (soundSettingsResult === suspended) {
                return suspended
            }
        }
        val soundSettingsError = Result.exceptionOrNull_impl(soundSettingsResult)
        val soundSettingsAvailability: Any?
        if (soundSettingsError == null) {
            soundSettingsAvailability = Availability.Available(soundSettings)
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI", LogLevel.Verbose, AudioLogSupplier(1), null,
                    owner.correctedClassFromThisDoNotUse(), ThreadNames.currentName("getName(...)")
                )
            )
        } else {
            soundSettings.close()
            soundSettingsAvailability = soundSettingsError.toUnavailable()
            logWarn(owner, "UnifiedVehicleInterface-EDI", null, AudioLogSupplier(2))
        }
        // Example: the volume refresh fails, the control flow holds an Unavailable, and the
        // settings refresh succeeds. The check below then finds an Available and the run returns
        // Unit.
        soundSettingsFlow.value = soundSettingsAvailability
        // All three features decide the overall result; this throw happens only when none of
        // them is available. All three flows are already published when it is
        // thrown.
        if (audio.mutableVolume.value is Availability.Unavailable && audio.mutableSoundProfileControl.value is Availability.Unavailable && audio.mutableSoundSettings.value is Availability.Unavailable) {
            logWarn(owner, "UnifiedVehicleInterface-EDI", null, AudioLogSupplier(3))
            val notSupported = Availability.Unavailable.UnavailabilityReason.NotSupported("No available audio features")
            throw UnavailabilityException(notSupported)
        }
        return Unit
    }
}
