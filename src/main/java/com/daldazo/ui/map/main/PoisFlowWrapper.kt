/*
 * Turns camera-idle map positions into POI results. onCameraIdle decides whether a move needs a
 * new query, emitClampedPosition widens the radius and pushes it into positions, and
 * chargingStationsData pairs the latest position with the latest filter to call findPois. Small
 * moves only signal reEmit.
 */
package com.daldazo.ui.map.main

import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.domain.models.pois.FindPoisArgs
import com.daldazo.domain.models.pois.Poi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import timber.log.Timber
import kotlin.math.abs

class PoisFlowWrapper(
    findPois: (FindPoisArgs) -> Flow<List<Poi>>,
    mapsFilter: () -> Flow<MapFilterBundle>,
    private val distanceUseCaseInMeters: (Array<Coordinates>) -> Float,
) {
    /**
     * Replay of one keeps the last queried position, which onCameraIdle reads back through
     * replayCache. With DROP_OLDEST, tryEmit never fails for lack of space.
     */
    private val positions =
        MutableSharedFlow<MapPosition>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * It is seeded with one Unit at construction, so its replay cache holds a value before any
     * camera event.
     */
    internal val reEmit = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST).also { it.tryEmit(Unit) }

    @OptIn(ExperimentalCoroutinesApi::class)
    internal val chargingStationsData: Flow<PoisData> = positions
        .combine(mapsFilter()) { position, filter -> FindPoisArgs(position.coordinates, position.radius, filter) to position }
        .flatMapLatest { (args, position) -> findPois(args).map { result -> PoisData(result, position) } }

    // True when the zoom changed by at least one level or left its zoom band.
    internal fun isThresholdCrossed(oldZoom: Float, newZoom: Float): Boolean {
        // The bands share their edges, so 10 and 15 sit in two bands. Any zoom above 17 is in no
        // band, which makes this true. Example: 9.5 to 10.2 differs by 0.7 but still changes band.
        val isDifferenceRangeChanged =
            !(oldZoom in 0f..10f && newZoom in 0f..10f || oldZoom in 10f..15f && newZoom in 10f..15f || oldZoom in 15f..17f && newZoom in 15f..17f)
        return abs(oldZoom - newZoom) >= 1 || isDifferenceRangeChanged
    }

    fun onCameraIdle(position: MapPosition) {
        if (
            position.coordinates.latitude == 0.0 &&
            position.coordinates.longitude == 0.0
        ) return

        // The first position is queried without a distance check.
        val lastPosition = positions.replayCache.firstOrNull() ?: run {
            position.emitClampedPosition()
            return
        }

        val distance =
            distanceUseCaseInMeters(arrayOf(lastPosition.coordinates, position.coordinates))
        // lastPosition.radius is already tripled. Example: a last radius of 30000, a new radius of
        // 10000 and a distance of 15000 give 28000, which is below 30000, so the distance alone
        // triggers no query.
        val emit = (distance + (1.3f * position.radius)) >= lastPosition.radius

        Timber.v(
            "PoisDelegate.onUpdatePosition()" +
                    "\nLast   : https://www.google.com/maps/@" +
                    "${lastPosition.coordinates.latitude},${lastPosition.coordinates.longitude},${lastPosition.zoomLevel}z " +
                    "\nCurrent: https://www.google.com/maps/@${position.coordinates.latitude},${position.coordinates.longitude},${position.zoomLevel}z " +
                    "\nDistance: $distance" +
                    " \nRadius: needed: ${(distance + (1.3f * position.radius))}; current: ${lastPosition.radius}" +
                    "; emit = $emit"
        )

        if (emit) {
            position.emitClampedPosition()
            return
        }
        if (isThresholdCrossed(lastPosition.zoomLevel, position.zoomLevel)) {
            position.emitClampedPosition()
            return
        }
        if (!isThresholdCrossed(lastPosition.zoomLevel, position.zoomLevel)) {
            // A small move within a band only pings reEmit and pushes no new position.
            reEmit.tryEmit(Unit)
        }
    }

    // Requests POIs for three times the visible radius, kept between 5 km and 300 km.
    private fun MapPosition.emitClampedPosition() {
        // Example: a radius of 1000 becomes 5000, and 200000 becomes 300000.
        val newRadius = (radius * 3).coerceIn(5_000f, 300_000f)
        positions.tryEmit(copy(radius = newRadius))
    }
}
