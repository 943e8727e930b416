/*
 * Holds the audio feature's primary volume and mute controls as state flows of availability, both
 * starting as unavailable with a not-refreshed reason. markUnavailable closes any control
 * currently held and sets both flows to the given reason. close calls the superclass close first
 * and then marks both flows as closed. Refreshing only switches to the connector's dispatcher and
 * returns, so nothing in this class ever sets either flow to an available control.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.volume

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import technology.veltenor.cat.lcclog.logVerbose
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.SafeRefreshable
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.SwitchControl
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.ValueControl
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector
import java.util.concurrent.CancellationException

internal class EDIAudioVolume(
    val connector: EDIConnector
) : SafeRefreshable(),
    Features.Feature.Audio.Volume {

    /**
     * Private mutable flows back the public read-only views, so availability can only change from
     * inside this class.
     */
    private val mutablePrimaryVolumeControl: MutableStateFlow<Availability<ValueControl<Int>>> =
        MutableStateFlow(Availability.Unavailable(Availability.Unavailable.UnavailabilityReason.NotRefreshed()))
    override val primaryVolumeControl: StateFlow<Availability<ValueControl<Int>>> =
        mutablePrimaryVolumeControl.asStateFlow()

    private val mutablePrimaryMuteControl: MutableStateFlow<Availability<SwitchControl<Boolean>>> =
        MutableStateFlow(Availability.Unavailable(Availability.Unavailable.UnavailabilityReason.NotRefreshed()))
    override val primaryMuteControl: StateFlow<Availability<SwitchControl<Boolean>>> =
        mutablePrimaryMuteControl.asStateFlow()

    /**
     * Each control is closed before its flow is overwritten, because its reference is lost after
     * replacement; the safe call skips close when no control is available.
     */
    fun markUnavailable(reason: Availability.Unavailable.UnavailabilityReason) {
        logVerbose("UnifiedVehicleInterface-EDI") { "markUnavailable(): reason=$reason" }

        mutablePrimaryVolumeControl.value.available?.close()
        mutablePrimaryVolumeControl.value = Availability.Unavailable(reason)
        mutablePrimaryMuteControl.value.available?.close()
        mutablePrimaryMuteControl.value = Availability.Unavailable(reason)
    }

    override fun close() {
        logVerbose("UnifiedVehicleInterface-EDI") { "close()" }
        super.close()
        // Because this runs after super.close(), both flows end up with a Closed reason.
        markUnavailable(Availability.Unavailable.UnavailabilityReason.Closed())
    }

    /**
     * runCatching turns any exception into a failed Result; the body only suspends on the
     * connector's dispatcher with an empty block.
     */
    override suspend fun onRefresh(): Result<Unit> = runCatching {
        withContext(connector.coroutineDispatcher) { }
    }.onFailure {
        // Cancellation must reach the caller instead of being reported as a failed refresh
        if (it is CancellationException) throw it
    }
}
