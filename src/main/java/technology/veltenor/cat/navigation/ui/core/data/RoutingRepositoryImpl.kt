/*
 * Keeps the latest route planning result in a replaying shared flow, plus a one-entry cache keyed
 * by the query. planRoute returns a cached success directly. Otherwise it emits a loading state
 * that carries the previous data, asks garteNo to calculate, caches only successes and emits the
 * outcome. selectRoute reads the replayed value and re-emits it with one route marked selected, so
 * it only has an effect after a successful planRoute.
 */
package technology.veltenor.cat.navigation.ui.core.data

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.navigation.domain.AsyncResult
import technology.veltenor.cat.navigation.domain.fold
import technology.veltenor.cat.navigation.domain.toAsyncResult
import technology.veltenor.cat.navigation.routing.GarteNo
import technology.veltenor.cat.navigation.routing.domain.RoutesData
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery

class RoutingRepositoryImpl(
    private val garteNo: GarteNo,
) : RoutingRepository {

    /**
     * A replay of one lets new collectors and selectRoute read the latest result. With no extra
     * buffer and DROP_OLDEST, emit never suspends and a newer value replaces the older one.
     */
    private val mutableRoutesData =
        MutableSharedFlow<AsyncResult<RoutesData>>(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    override val routesDataFlow: SharedFlow<AsyncResult<RoutesData>> = mutableRoutesData.asSharedFlow()
    /**
     * Holds only the last successful query and its routes, compared with ==. A failed calculation
     * leaves it unchanged.
     */
    private var cachedRoutes: Pair<RoutingQuery, RoutesData>? = null

    override suspend fun planRoute(routingQuery: RoutingQuery): AsyncResult<RoutesData> {
        val result = if (cachedRoutes?.first == routingQuery) {
            AsyncResult.success(cachedRoutes!!.second)
        } else {
            // The loading state carries the data of the last emitted result, or null if nothing
            // has been emitted yet.
            mutableRoutesData.emit(
                AsyncResult.loading(
                    mutableRoutesData.replayCache.firstOrNull()?.getOrNull(),
                ),
            )
            val calculatedRoutes = garteNo.calculateRoute(routingQuery).toAsyncResult()
            calculatedRoutes.getOrNull()?.let {
                cachedRoutes = routingQuery to it
            }
            calculatedRoutes
        }

        // Emitted on both branches, so collectors also see cache hits.
        mutableRoutesData.emit(result)
        return result
    }

    override suspend fun selectRoute(routeIndex: Int) {
        if (routeIndex < 0) {
            Logger.e { "Selected route index should be greater than 0" }
            return
        }
        val routes: AsyncResult<RoutesData>? = mutableRoutesData.replayCache.firstOrNull()
        if (routes == null) {
            Logger.e { "There is no route calculated yet to select" }
            return
        }
        routes.fold(
            onLoading = { Logger.e { "Routes are being calculated, please wait..." } },
            onFailure = { Logger.e { "Routes calculation failed, please calculate first" } },
            onSuccess = { currentRoutesData ->
                if (routeIndex > currentRoutesData.routes.lastIndex) {
                    // Because the lambda return exits selectRoute itself, nothing is emitted for
                    // an index past the end.
                    Logger.e { "Invalid route index: $routeIndex" }
                    return
                }

                val updatedRoutes = currentRoutesData.routes.mapIndexed { eachIndex, it ->
                    when {
                        // For routes [A selected, B, C] and index 2, this yields [A, B, C
                        // selected]; choosing the already selected route keeps it selected.
                        eachIndex == routeIndex -> it.copy(isSelected = true)
                        it.isSelected -> it.copy(isSelected = false)
                        else -> it
                    }
                }
                mutableRoutesData.emit(
                    AsyncResult.success(
                        currentRoutesData.copy(
                            routes = updatedRoutes,
                        ),
                    ),
                )
            },
        )
    }
}
