/*
 * Zero-argument action over a vehicle-cards UI model: kind 0 calls onDismiss and returns Unit, and
 * every other kind returns a newly built shared flow of the selected vehicle.
 */
package app.dispatch3

import selection.TextSelectionMenuLambda

import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsUIModel

import kotlin.Unit
import kotlin.jvm.functions.Function0

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn

public final class VehicleCardsAction(
    public val model: VehicleCardsUIModel,
    public val kind: Int
) : Function0<Any> {
    public override operator fun invoke(): Any {
        if (kind == 0) {
            model.onDismiss()
            return Unit
        }
        // Nulls are dropped, mapLatest cancels a running mapping when a newer vehicle arrives, and
        // shareIn replays the latest value while subscribers exist.
        return model.selectedVehicleFlowUseCase
            .invoke()
            .filterNotNull()
            .mapLatest(TextSelectionMenuLambda(model, null, 3))
            .shareIn(model.viewModelScope, SharingStarted.WhileSubscribed(), 1)
    }
}
