/*
 * Refreshes all sound controls with one GET of every setting from the vehicle. It logs a verbose
 * entry, marks every control of fallbackSettings unavailable as Refreshing, and sends the request
 * through the connector's app and coroutine scope. It then routes each returned entry by its
 * purpose string to the matching control state. The call returns normally only when
 * noAvailableSoundSettings is false afterwards. A request failure, or a response that leaves no
 * control available, ends in an UnavailabilityException, and cancellation is rethrown unchanged.
 */
package app.soundsettings

import app.datastore.log.LogMessageSupplier
import app.lambdas2.IndexedSupplier
import app.logging3.ServiceCardText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.sendGetRequest
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.EDISoundEndpoints
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.GetAllSoundSettingsResponse
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.soundsettings.EDISoundSettings
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.availability.UnavailabilityException
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.availability.toUnavailable

// Fetches all sound settings from the vehicle and updates the matching control states.
class RefreshSoundSettingsAction(
    val settings: EDISoundSettings,
    val fallbackSettings: EDISoundSettings,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                ServiceCardText(2),
                null,
                settings.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name,
            )
        )

        // This runs before the request, so every control shows the Refreshing reason while the
        // request runs, and controls the response never names keep that reason afterwards.
        fallbackSettings.setAllUnavailable(Availability.Unavailable.UnavailabilityReason.Refreshing())

        val app = fallbackSettings.connector.app
        val requestScope = fallbackSettings.connector.coroutineScope
        // The outcome comes back as a Result, so failures are checked below instead of being
        // caught.
        val result = app.sendGetRequest<GetAllSoundSettingsResponse>(requestScope, EDISoundEndpoints.Settings)

        // Cancellation is propagated instead of being reported as a failed refresh
        val cancellation = result.exceptionOrNull()
        // Coroutine cancellation in kotlinx.coroutines uses this java.util.concurrent type, so a
        // cancelled request is caught by this check.
        if (cancellation is CancellationException) {
            throw cancellation
        }

        val error = result.exceptionOrNull()
        if (error == null) {
            // Entries are applied in order, so when two entries share a purpose, the later one
            // overwrites the state set by the earlier one.
            for (response in result.getOrThrow().data) {
                // Purposes with no branch here are skipped without any log. For example, "EQ1"
                // sets bassControlState and "EQ5" sets trebleControlState, both through
                // createValueControl.
                when (response.purpose) {
                    "PERSONAL_SURROUND_CODRIVER_ACTIVITY" ->
                        fallbackSettings.personalSurroundCodriverActivityControlState.value =
                            fallbackSettings.createPersonalSurroundActivityControl(response)
                    "SUBWOOFER" ->
                        fallbackSettings.subwooferControlState.value = fallbackSettings.createValueControl(response)
                    "PERSONAL_SURROUND_CODRIVER_LEVEL" ->
                        fallbackSettings.personalSurroundCodriverLevelControlState.value =
                            fallbackSettings.createValueControl(response)
                    "PRESET_POSITION" ->
                        fallbackSettings.presetPositionControlState.value =
                            fallbackSettings.createPresetPositionControl(response)
                    "EQ1" ->
                        fallbackSettings.bassControlState.value = fallbackSettings.createValueControl(response)
                    "EQ5" ->
                        fallbackSettings.trebleControlState.value = fallbackSettings.createValueControl(response)
                    "FADER" ->
                        fallbackSettings.faderControlState.value = fallbackSettings.createValueControl(response)
                    "BALANCE" ->
                        fallbackSettings.balanceControlState.value = fallbackSettings.createValueControl(response)
                    "PERSONAL_SURROUND_DRIVER_LEVEL" ->
                        fallbackSettings.personalSurroundDriverLevelControlState.value =
                            fallbackSettings.createValueControl(response)
                    "MODE_3D" ->
                        fallbackSettings.mode3dControlState.value = fallbackSettings.createValueControl(response)
                    "PERSONAL_SURROUND_DRIVER_ACTIVITY" ->
                        fallbackSettings.personalSurroundDriverActivityControlState.value =
                            fallbackSettings.createPersonalSurroundActivityControl(response)
                }
            }

            // This check runs after all entries are applied, so even a successful request throws
            // NotSupported when fallbackSettings still reports no available control.
            if (fallbackSettings.noAvailableSoundSettings()) {
                settings.logWarn("UnifiedVehicleInterface-EDI", null, IndexedSupplier(28))
                throw UnavailabilityException(
                    Availability.Unavailable.UnavailabilityReason.NotSupported("No available sound settings")
                )
            }
            return
        }

        // On failure, the code warns with the endpoint path and maps the error to an
        // unavailability reason. That reason is stored on every control and also thrown, so the
        // states and the caller see the same reason.
        val message = "Failed to get sound settings from: ${EDISoundEndpoints.Settings.path}"
        settings.logWarn("UnifiedVehicleInterface-EDI", error, LogMessageSupplier(message, 24))
        val reason = error.toUnavailable().reason
        fallbackSettings.setAllUnavailable(reason)
        throw UnavailabilityException(reason)
    }
}
