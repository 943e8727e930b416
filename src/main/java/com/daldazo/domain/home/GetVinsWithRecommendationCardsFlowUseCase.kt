package com.daldazo.domain.home

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.PluginRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The VINs of the garage's vehicles that have at least one recommendation card, in garage order.
 */
class GetVinsWithRecommendationCardsFlowUseCase(
    private val pluginRepository: PluginRepository,
    private val garageFlow: () -> Flow<AsyncResult<List<Vehicle>>>,
) {
    operator fun invoke(): Flow<List<String>> =
        garageFlow().map { garage ->
            garage.value
                .map { it.vin }
                .filter { vin -> pluginRepository.getRecommendationCards(vin).isNotEmpty() }
        }
}
