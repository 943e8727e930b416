/*
 * Drives the vehicle cards model: combining favourite and scheduling flows, following the selected
 * vehicle, refreshing smart cards after a delay, and handling card action states.
 */
package app.dispatch3

import app.coroutines.DispatchingCollector
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/** Coroutine bodies launched for [VehicleCardsUIModel]; [variant] selects which one runs. */
internal class VehicleCardsLoadCoroutine(private val model: VehicleCardsUIModel, private val variant: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // The combined flow is collected only for the work VehicleCardsCombineCoroutine
                // does; emitted values are dropped.
                combine(
                    model.favoriteCyreTroUseCase(),
                    model.automaticServiceSchedulingStateUseCase(),
                    VehicleCardsCombineCoroutine(model),
                ).collect()
            }
            1 -> {
                // distinctUntilChanged skips repeated equal vehicles, so DispatchingCollector with
                // variant 2 runs once per change.
                model.getSelectedVehicleFlowUseCase().distinctUntilChanged()
                    .collect(DispatchingCollector(model, 2))
            }
            2 -> {
                // The locale is set before the delay, and only when the recommendation cards
                // module is enabled.
                if (model.isRecommendationCardsModuleEnabled) {
                    model.recommendationCardDelegate.locale = model.currentDeviceLocaleUseCase.invoke()
                }
                kotlinx.coroutines.delay(model.refreshSmartCardsDelay)
                model.refreshSmartCardsUseCase()
            }
            else -> {
                // collectLatest cancels an unfinished handler when a newer action state arrives.
                model.recommendationCardActionStateFlow.collectLatest(RecommendationCardActionStateCoroutine(model))
            }
        }
    }

}
