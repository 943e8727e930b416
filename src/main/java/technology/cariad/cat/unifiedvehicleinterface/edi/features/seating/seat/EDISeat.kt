/*
 * Tracks one seat's heating and ventilation availability as state flows, each starting as
 * Unavailable(NotRefreshed). The internal mutable flows are written by setAllUnavailable and,
 * through onRefresh, by a SeatClimatisationRefresh built around this seat and run on the
 * connector's dispatcher. Outside callers only read the StateFlow views. close runs the base close
 * first and then marks both features Unavailable(Closed).
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.seat

import seat.refresh.SeatClimatisationRefresh
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability.Unavailable.UnavailabilityReason
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability.Unavailable.UnavailabilityReason.Closed
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability.Unavailable.UnavailabilityReason.NotRefreshed
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.SafeRefreshable
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features.Feature.Seating.Seat
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features.Feature.Seating.Seat.Heating
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features.Feature.Seating.Seat.Ventilation
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features.Feature.Seating.SeatZone
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.DriverPosition
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector
import java.util.concurrent.CancellationException

/**
 * zone is the seat position this instance reports through the Seat API, and connector supplies the
 * dispatcher that onRefresh switches to.
 */
public class EDISeat(
    public val connector: EDIConnector,
    override val zone: SeatZone,
    public val driverPosition: DriverPosition
) : SafeRefreshable(), Seat {
    // region Seat Functions

    internal fun setAllUnavailable(reason: UnavailabilityReason) {
        // The message is logged at Verbose level before any flow changes, so the log still shows
        // the request if a close call below throws.
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "setAllUnavailable() reason: $reason" },
                null,
                this.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // The held heating value, if present, is closed first, because after the next line nothing
        // here references it any more.
        _heating.value.available?.close()
        _heating.value = Availability.Unavailable(reason = reason)

        // Ventilation gets the same close-then-replace step, but only after heating, so a
        // collector may briefly see heating unavailable while ventilation still holds its old
        // state.
        _ventilation.value.available?.close()
        _ventilation.value = Availability.Unavailable(reason = reason)
    }

    override fun close() {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "close()" },
                null,
                this.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        super.close()

        // After this both flows hold Unavailable(Closed), even if they were still
        // Unavailable(NotRefreshed) because no refresh ever ran.
        setAllUnavailable(reason = Closed())
    }

    // endregion
    // region Heating

    internal val _heating: MutableStateFlow<Availability<Heating>> =
        MutableStateFlow(Availability.Unavailable(reason = NotRefreshed()))

    /**
     * Read-only view. States can only be written through this class's members and its refresh
     * helper, starting from Unavailable(NotRefreshed).
     */
    override val heating: StateFlow<Availability<Heating>> = _heating.asStateFlow()

    // endregion
    // region Ventilation

    internal val _ventilation: MutableStateFlow<Availability<Ventilation>> =
        MutableStateFlow(Availability.Unavailable(reason = NotRefreshed()))

    /**
     * _ventilation is internal, so code in the same module, such as the refresh helper, can still
     * write it, while this property only allows reading.
     */
    override val ventilation: StateFlow<Availability<Ventilation>> = _ventilation.asStateFlow()

    // endregion
    // region SafeRefreshable

    override suspend fun onRefresh(): Result<Unit> = runCatching {
        // runCatching also wraps the dispatcher switch, so a failure while switching is reported
        // the same way as one from the helper.
        withContext(connector.coroutineDispatcher) {
            // Runs on the connector's dispatcher and refreshes this seat's heating and ventilation.
            // Failures become a failed Result, except cancellation, which is rethrown below.
            SeatClimatisationRefresh(
                seat = this@EDISeat,
                this@EDISeat
            ).refresh()
        }
    }.onFailure {
        // Cancellation is propagated instead of being reported as a failed refresh.
        if (it is CancellationException) throw it
    }

    // endregion
}
