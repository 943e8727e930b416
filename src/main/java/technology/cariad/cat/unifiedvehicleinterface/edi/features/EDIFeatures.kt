/*
 * Holds the vehicle's seating, audio and cluster media features as state flows, each starting out
 * Unavailable with a not-refreshed reason. Building an instance launches a refresh in the
 * connector's coroutine scope, and onRefresh runs its work on the connector's dispatcher.
 * markUnavailable closes whichever features are present and resets every flow to Unavailable with
 * the given reason. close() cancels the startup refresh and then calls markUnavailable with a
 * Closed reason. Observers only get the read-only flows, so only this class writes the backing
 * mutable ones.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability.Unavailable
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability.Unavailable.UnavailabilityReason
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.SafeRefreshable
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features.Feature.Audio
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features.Feature.ClusterMedia
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features.Feature.Seating
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector

class EDIFeatures(
    private val connector: EDIConnector
) : SafeRefreshable(), Features {

    /**
     * Closes every currently available feature and marks all of them unavailable for [reason].
     */
    fun markUnavailable(reason: UnavailabilityReason) {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "Feature is unavailable due to: $reason" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // The held feature is closed before its flow is overwritten, because afterwards nothing
        // else references it; ?. skips states that carry no feature.
        _seatingState.value.available?.close()
        _seatingState.value = Unavailable(reason)

        _audioState.value.available?.close()
        _audioState.value = Unavailable(reason)

        _clusterMediaState.value.available?.close()
        _clusterMediaState.value = Unavailable(reason)
    }

    /**
     * Stays Unavailable(NotRefreshed) until markUnavailable or other writers replace it; seating
     * exposes it read-only through asStateFlow.
     */
    private val _seatingState: MutableStateFlow<Availability<Seating>> =
        MutableStateFlow(Unavailable(UnavailabilityReason.NotRefreshed()))
    override val seating: StateFlow<Availability<Seating>> = _seatingState.asStateFlow()

    private val _audioState: MutableStateFlow<Availability<Audio>> =
        MutableStateFlow(Unavailable(UnavailabilityReason.NotRefreshed()))
    override val audio: StateFlow<Availability<Audio>> = _audioState.asStateFlow()

    private val _clusterMediaState: MutableStateFlow<Availability<ClusterMedia>> =
        MutableStateFlow(Unavailable(UnavailabilityReason.NotRefreshed()))
    override val clusterMedia: StateFlow<Availability<ClusterMedia>> = _clusterMediaState.asStateFlow()

    /**
     * Starts one refresh as soon as the object is built. The job is kept only so close() can
     * cancel it.
     */
    private val refreshJob: Job = connector.coroutineScope.launch {
        refresh()
    }

    override fun close() {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "Close EDI features" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // Parent cleanup runs first. The startup refresh is then cancelled, and only after that
        // are all features closed and marked Closed.
        super.close()

        refreshJob.cancel()

        markUnavailable(UnavailabilityReason.Closed())
    }

    /**
     * runCatching would also swallow coroutine cancellation, so a CancellationException is
     * rethrown to let the surrounding job stop normally.
     */
    override suspend fun onRefresh(): Result<Unit> =
        runCatching {
            withContext(connector.coroutineDispatcher) {
            }
        }.onFailure { if (it is CancellationException) throw it }
}
