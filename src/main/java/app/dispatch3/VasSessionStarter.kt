package app.dispatch3

import app.coroutines.ApplyInsetsListener
import com.daldazo.cat.recommendation.cards.RecommendationCardActionState
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsUIModel
import com.daldazo.ui.vehicle.newvehicle.VasSessionResultHandler
import kotlinx.coroutines.flow.first

/**
 * Creates a VAS session for the selected vehicle, hands the result to the
 * [VasSessionResultHandler] and resets the recommendation card action state.
 */
class VasSessionStarter(private val cardsModel : VehicleCardsUIModel) {
    suspend fun start() {
        // Without a selected vehicle or VIN, it returns early: no session is created and the
        // action state is not reset.
        val vin = cardsModel.getSelectedVehicleFlowUseCase().first()?.vin ?: return
        val res = cardsModel.createVasSessionUseCase(vin)
        cardsModel.vasSessionResultHandler
            .handleResult(
                res, cardsModel.navigator,
                insetsListener = ApplyInsetsListener(cardsModel, 1)
            )
        // The state is reset only after the result has been handed over.
        cardsModel.recommendationCardActionStateFlow.value = RecommendationCardActionState.Empty
    }
}
