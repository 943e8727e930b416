/*
 * Exposes the vehicle audio feature as three observable availability states (volume, sound profile
 * control and sound settings), each held in an internal mutable flow and published as a read-only
 * view. All three start as Unavailable with NotRefreshed. A refresh runs on the connector's
 * dispatcher, fetches the sound profile list and then the active profile, and replaces only the
 * sound profile control. The new value is either a control built from both responses or
 * Unavailable with the reason of whichever request failed. setUnavailable closes whatever each
 * flow currently holds before storing the given reason, and close calls the parent close and then
 * marks everything Closed.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features.audio

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability.Unavailable.UnavailabilityReason
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.SafeRefreshable
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.SwitchControl
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.sendGetRequest
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.EDISoundEndpoints
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.ActiveProfileSwitchControlResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.GetAllSoundProfilesResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.controls.SoundProfileControl
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.availability.toUnavailable

internal class EDIAudio internal constructor(
    private val connector: EDIConnector
) : Features.Feature.Audio, SafeRefreshable() {

    /**
     * @suppress
     */
    internal val mutableVolume: MutableStateFlow<Availability<Features.Feature.Audio.Volume>> =
        MutableStateFlow(Availability.Unavailable(UnavailabilityReason.NotRefreshed()))

    /**
     * Read-only view of mutableVolume, so consumers can observe it but only code with access to
     * the internal flow can change it.
     */
    override val volume: StateFlow<Availability<Features.Feature.Audio.Volume>> =
        mutableVolume.asStateFlow()

    /**
     * @suppress
     */
    internal val mutableSoundProfileControl =
        MutableStateFlow<Availability<SwitchControl<Features.Feature.Audio.SoundProfile>>>(
            Availability.Unavailable(UnavailabilityReason.NotRefreshed())
        )

    /**
     * Read-only view of mutableSoundProfileControl; onRefresh replaces its value on every refresh,
     * whether the refresh succeeded or not.
     */
    override val soundProfileControl: StateFlow<Availability<SwitchControl<Features.Feature.Audio.SoundProfile>>> =
        mutableSoundProfileControl.asStateFlow()

    /**
     * @suppress
     */
    internal val mutableSoundSettings: MutableStateFlow<Availability<Features.Feature.Audio.SoundSettings>> =
        MutableStateFlow(Availability.Unavailable(UnavailabilityReason.NotRefreshed()))

    override val soundSettings: StateFlow<Availability<Features.Feature.Audio.SoundSettings>> =
        mutableSoundSettings.asStateFlow()

    /**
     * @suppress
     */
    internal fun setUnavailable(reason: UnavailabilityReason) {
        // The message is passed as a lambda, so the string is built only if the logger uses it.
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "EDI Audio feature changed to unavailable with reason: $reason" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )

        // The current value is closed before it is overwritten, so an available value is never
        // dropped while still open; when the flow holds Unavailable, available is null and the
        // close is skipped.
        mutableVolume.value.available?.close()
        mutableVolume.value = Availability.Unavailable(reason)

        mutableSoundProfileControl.value.available?.close()
        mutableSoundProfileControl.value = Availability.Unavailable(reason)

        mutableSoundSettings.value.available?.close()
        mutableSoundSettings.value = Availability.Unavailable(reason)
    }

    /**
     * @suppress
     */
    override fun close() {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "EDI Audio feature requested to closed." },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )

        // The parent close runs first, then every flow is closed and set to Unavailable with
        // reason Closed.
        super.close()

        setUnavailable(UnavailabilityReason.Closed())
    }

    /**
     * @suppress
     */
    override suspend fun onRefresh(): Result<Unit> {
        // runCatching turns thrown exceptions into a failed Result, while request failures inside
        // createSoundProfileControl are already converted to an Unavailable value and still count
        // as a successful refresh.
        return runCatching {
            withContext(connector.coroutineDispatcher) {
                val control = createSoundProfileControl()
                // The old control is closed only after the replacement exists. For example, if the
                // profiles request fails, the old control is closed and replaced by Unavailable
                // with that failure's reason.
                mutableSoundProfileControl.value.available?.close()
                mutableSoundProfileControl.value = control
            }
        }.onFailure {
            // Cancellation is propagated instead of being reported as a failed refresh.
            if (it is CancellationException) throw it
        }
    }

    private companion object {
        /**
         * The two requests run one after the other, and the active profile is requested only if
         * the profile list was fetched.
         */
        private suspend fun EDIAudio.createSoundProfileControl(): Availability<SwitchControl<Features.Feature.Audio.SoundProfile>> {
            val profiles = connector.sendGetRequest<GetAllSoundProfilesResponse>(
                EDISoundEndpoints.Profiles
            ).getOrElse {
                logWarn(
                    "UnifiedVehicleInterface-EDI",
                    it,
                    { "Failed to get available sound profiles from: ${EDISoundEndpoints.Profiles.path}" }
                )

                // getOrElse is inline, so this return exits createSoundProfileControl itself and
                // skips the second request.
                return Availability.Unavailable(it.toUnavailable().reason)
            }

            val activeProfile = connector.sendGetRequest<ActiveProfileSwitchControlResponse>(
                EDISoundEndpoints.ActiveProfile
            ).getOrElse {
                logWarn(
                    "UnifiedVehicleInterface-EDI",
                    it,
                    { "Failed to get active sound profile from: ${EDISoundEndpoints.ActiveProfile.path}" }
                )

                return Availability.Unavailable(it.toUnavailable().reason)
            }

            // Reached only when both requests succeeded; the control gets the connector, so it can
            // talk to the vehicle on its own.
            return Availability.Available(
                SoundProfileControl(
                    connector,
                    activeProfile,
                    profiles
                )
            )
        }
    }
}
