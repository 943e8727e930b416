/*
 * Exposes the climatisation level and the on/off switch of one seat zone as two Availability state
 * flows, filled from the HVAC value-controls endpoint. A refresh first marks both flows
 * Refreshing. It then fetches all value controls, picks the entry whose name equals the given
 * control name, and hands that entry to the subclass to build the level and switch controls.
 * Failures before that hand-off replace both flows with Unavailable and throw
 * UnavailabilityException, which onRefresh returns as a failed Result unless it is a cancellation.
 * Closing moves both flows to Unavailable with a Closed reason, closing whatever controls they
 * held.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.seat.climatisation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import technology.veltenor.cat.lcclog.logError
import technology.veltenor.cat.lcclog.logVerbose
import technology.veltenor.cat.lcclog.logWarn
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.SafeRefreshable
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.SwitchControl
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.ValueControl
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.sendGetRequest
import technology.cariad.cat.unifiedvehicleinterface.edi.app.services.hvac.HvacEndpoints
import technology.cariad.cat.unifiedvehicleinterface.edi.app.services.hvac.model.HvacGetAllValueControlsResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model.HvacValueControl
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.availability.UnavailabilityException
import java.io.Closeable

/**
 * Subclasses only map one matched HVAC entry to controls; this base class owns the flows and the
 * failure handling. ediControlName is compared for exact equality with each entry's name.
 */
internal abstract class EDISeatClimatisation(
    val connector: EDIConnector,
    val zone: Features.Feature.Seating.SeatZone,
    private val ediControlName: String
) : SafeRefreshable(), Closeable {

    /**
     * Starts Unavailable with NotRefreshed, so collectors see a defined state before the first
     * refresh; levelControl is the read-only view.
     */
    private val mutableLevelControl = MutableStateFlow<Availability<ValueControl<Int>>>(
        Availability.Unavailable(Availability.Unavailable.UnavailabilityReason.NotRefreshed())
    )
    val levelControl = mutableLevelControl.asStateFlow()

    private val mutableSwitchControl = MutableStateFlow<Availability<SwitchControl<Boolean>>>(
        Availability.Unavailable(Availability.Unavailable.UnavailabilityReason.NotRefreshed())
    )
    val switchControl = mutableSwitchControl.asStateFlow()

    private suspend fun refreshControls() {

        logVerbose("UnifiedVehicleInterface-EDI") { "Refreshing controls for $zone " }

        // Closes and clears any controls from an earlier refresh before the request, so collectors
        // do not keep old controls while it is in flight.
        setUnavailable(Availability.Unavailable.UnavailabilityReason.Refreshing())

        // On a failed request both flows get an Error reason carrying the cause, and the throw
        // aborts the refresh.
        val controlsResponse = connector.app.sendGetRequest<HvacGetAllValueControlsResponse>(
            connector.coroutineScope,
            HvacEndpoints.ValueControls
        ).getOrElse { e ->
            val message = "Error requesting controls for $zone"
            logError("UnifiedVehicleInterface-EDI", e) { message }
            val unavailabilityReason = Availability.Unavailable.UnavailabilityReason.Error(
                message,
                e
            )
            setUnavailable(unavailabilityReason)

            throw UnavailabilityException(unavailabilityReason)
        }

        logVerbose("UnifiedVehicleInterface-EDI") { "Controls received for $zone: $controlsResponse" }

        // An empty list is reported as NotSupported rather than Error, since the request itself
        // succeeded.
        if (controlsResponse.full.dataList.isEmpty()) {
            val message = "No controls received for path: ${HvacEndpoints.ValueControls.path}"
            logWarn("UnifiedVehicleInterface-EDI", null) { message }
            val unavailabilityReason = Availability.Unavailable.UnavailabilityReason.NotSupported(message)
            setUnavailable(unavailabilityReason)

            throw UnavailabilityException(unavailabilityReason)
        }

        // The first match wins, so any later entries with the same name are ignored.
        val controlResponse =
            controlsResponse.full.dataList.firstOrNull { controlResponse -> controlResponse.name == ediControlName }

        if (controlResponse == null) {
            val message = "No control $ediControlName for zone: $zone"
            logWarn("UnifiedVehicleInterface-EDI", null) { message }
            val unavailabilityReason = Availability.Unavailable.UnavailabilityReason.NotSupported(message)
            setUnavailable(unavailabilityReason)

            throw UnavailabilityException(unavailabilityReason)
        }

        // Each control is judged on its own: a null from the subclass leaves only that flow
        // NotSupported, while the other may still become Available.
        mutableLevelControl.value = getLevelControl(controlResponse) ?: run {
            val message = "No value controls for control $ediControlName for zone: $zone"
            logWarn("UnifiedVehicleInterface-EDI", null) { message }
            Availability.Unavailable(
                Availability.Unavailable.UnavailabilityReason.NotSupported(message)
            )
        }

        mutableSwitchControl.value = getSwitchControl(controlResponse) ?: run {
            val message = "No switch controls for control $ediControlName for zone: $zone"
            logWarn("UnifiedVehicleInterface-EDI", null) { message }
            Availability.Unavailable(
                Availability.Unavailable.UnavailabilityReason.NotSupported(message)
            )
        }

        // The refresh fails only when both are missing; setUnavailable is not called, so each flow
        // keeps its own NotSupported message. For example, a null level with a present switch
        // gives a successful refresh with one Available flow.
        if (mutableLevelControl.value is Availability.Unavailable && mutableSwitchControl.value is Availability.Unavailable) {
            val message = "No value and switch controls for control $ediControlName for zone: $zone"
            logWarn("UnifiedVehicleInterface-EDI", null) { message }
            val unavailabilityReason = Availability.Unavailable.UnavailabilityReason.NotSupported(message)
            throw UnavailabilityException(unavailabilityReason)
        }
    }

    /**
     * Return null when the entry offers no level control.
     */
    abstract fun getLevelControl(controlResponse: HvacValueControl): Availability.Available<ValueControl<Int>>?

    abstract fun getSwitchControl(controlResponse: HvacValueControl): Availability.Available<SwitchControl<Boolean>>?

    override suspend fun onRefresh(): Result<Unit> = runCatching {
        refreshControls()
    }.onFailure { error ->
        // Cancellation must propagate instead of being reported as a failed refresh
        if (error is CancellationException) throw error
    }

    /**
     * super.close() runs first; then both flows switch to Closed and any live controls are closed.
     */
    override fun close() {
        logVerbose("UnifiedVehicleInterface-EDI") { "Closing" }
        super.close()
        setUnavailable(Availability.Unavailable.UnavailabilityReason.Closed())
    }

    /**
     * Each previously Available control is closed before it is replaced. Both flows always receive
     * the same reason here.
     */
    private fun setUnavailable(unavailabilityReason: Availability.Unavailable.UnavailabilityReason) {
        val levelControl = mutableLevelControl.value.available
        levelControl?.close()
        mutableLevelControl.value = Availability.Unavailable(unavailabilityReason)

        val switchControl = mutableSwitchControl.value.available
        switchControl?.close()
        mutableSwitchControl.value = Availability.Unavailable(unavailabilityReason)
    }
}
