/*
 * Holds one availability state flow per seat zone and exposes them as read-only views for the
 * Seating API. Every zone in SeatZone.entries gets its own MutableStateFlow at construction,
 * starting as Unavailable(NotRefreshed). The seats map wraps those same flows, so it must be
 * declared after _seats to see the map already initialised. onRefresh hands this object to
 * refreshSeatsBlock on the connector's dispatcher, while setAllUnavailable and close push every
 * zone back to an unavailable state.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features.seating

import app.seating.refreshSeatsBlock
import kotlinx.coroutines.flow.MutableStateFlow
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
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features.Feature.Seating
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features.Feature.Seating.Seat
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features.Feature.Seating.SeatZone
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector
import java.util.concurrent.CancellationException

public class EDISeating(private val connector: EDIConnector) : SafeRefreshable(), Seating {
    // region SeatZone indexables

    private val _seats = SeatZone.entries.associateWithTo(
        destination = mutableMapOf<SeatZone, MutableStateFlow<Availability<Seat>>>()
    ) {
        // The lambda runs once per key, so each zone gets a separate flow instance rather than a
        // shared one.
        MutableStateFlow(Availability.Unavailable(reason = NotRefreshed()))
    }

    internal fun setAllUnavailable(reason: UnavailabilityReason) {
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
        // The loop covers every zone, because the map keys come from SeatZone.entries and are
        // never removed.
        for ((_, stateFlow) in _seats) {
            // Closes the seat value a zone holds, if it holds one, before the flow drops its
            // reference to it.
            stateFlow.value.available?.close()
            stateFlow.value = Availability.Unavailable(reason = reason)
        }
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

        // This runs after the base close, so each zone flow ends as Unavailable(Closed) whatever
        // state it held before; with three zones, all three flows report Closed.
        setAllUnavailable(reason = Closed())
    }

    // endregion
    // region Seating

    final override val seats = _seats.mapValues { (_, value) ->
        value.asStateFlow()
    }

    // endregion
    // region SafeRefreshable

    override suspend fun onRefresh(): Result<Unit> = runCatching {
        withContext(connector.coroutineDispatcher) {
            // Inside withContext, this is the coroutine scope, and withContext only returns once
            // children started in that scope have finished, so the refresh result also covers that
            // work.
            refreshSeatsBlock(
                seating = this@EDISeating,
                this
            )
        }
    }.onFailure {
        // Cancellation is propagated instead of being reported as a failed refresh.
        if (it is CancellationException) throw it
    }

    // endregion
}
