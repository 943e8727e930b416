/*
 * Starts a job that asks the recommendation use case to recalculate for the current vehicles' VINs
 * whenever the vehicle list or user id changes. Each source flow is reduced and deduplicated
 * first, and nothing is sent while the user id is null or empty or the module flag is off.
 */
package com.daldazo.cat.recommendation.cards.daemon

import com.daldazo.common.architecture.Daemon
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.vehicle.Vehicle
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import technology.veltenor.cat.recommendationcards.domain.RecalculateRecommendationsUseCase

class CalculateRecommendationCardsDaemon(
    getVehiclesFlow: () -> Flow<AsyncResult<List<Vehicle>>>,
    getUserFlow: () -> Flow<AsyncResult<User>>,
    internal val recalculateRecommendations: RecalculateRecommendationsUseCase,
    internal val isRecommendationCardsModuleEnabled: () -> Boolean,
) : Daemon() {

    /**
     * Sorting by VIN makes the same vehicles in a new order compare equal, so distinctUntilChanged
     * drops them; a result without a value maps to null.
     */
    private val vehiclesFlow: Flow<List<Vehicle>?> = getVehiclesFlow()
        .map { vehicles -> vehicles.value?.sortedBy { it.vin } }
        .distinctUntilChanged()

    /**
     * Only the id is kept, so changes to other user fields don't trigger a recalculation.
     */
    private val user: Flow<String?> = getUserFlow()
        .map { user -> user.value?.id }
        .distinctUntilChanged()

    override suspend fun initJob(): Job = coroutineScope {
        // combine waits until both flows have emitted once, then runs again on each change of
        // either.
        combine(
            vehiclesFlow,
            user,
        ) { allVehicles, userId ->
            if (userId.isNullOrEmpty() || !isRecommendationCardsModuleEnabled()) return@combine

            // The use case triggers one server recalculation for all VINs and reads the locale
            // itself; null vehicles send an empty list.
            recalculateRecommendations(VinsMapper.map(allVehicles.orEmpty()))
        }.launchIn(this)
    }
}
