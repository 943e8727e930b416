/*
 * Indexes 0 to 14 build a UI model or flow from VehicleViewModel, many using its navigator and
 * viewModelScope; any other index clears pendingState and returns Unit. Nothing is cached, so each
 * call builds a new value, and each shareIn case starts another shared flow in viewModelScope.
 */
package app.vehicle.lambdas

import androidx.lifecycle.viewModelScope
import com.daldazo.ui.vehicle.main.VehicleViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn

// Produces one of the view model's UI models or flows, selected by index
class VehicleUiStateFactory(
    private val viewModel: VehicleViewModel,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> viewModel.onScrollDownTimestamp()
            1 -> viewModel.createToolbarUIModel(viewModel.navigator, viewModel.viewModelScope)
            2 -> viewModel.createCardsUIModel(viewModel.uiModelInput, viewModel.navigator, viewModel.viewModelScope)
            3 -> viewModel.createNorsaLiaUIModel(viewModel.navigator, viewModel.viewModelScope)
            4 -> viewModel.createLifestyleCardUIModel(viewModel.navigator, viewModel.viewModelScope)
            5 -> viewModel.createPrivorioUIModel(viewModel.navigator, viewModel.viewModelScope)
            6 -> viewModel.createClimateTileUIModel()
            // Emits a pair once both sources have emitted, then again on each later emission from
            // either.
            7 -> combine(viewModel.pairFirstSource(), viewModel.pairSecondFlow, ::Pair)
            // WhileSubscribed with replay 1 runs upstream only while collected and gives new
            // collectors the latest value.
            8 -> viewModel.primarySource().shareIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(), 1)
            9 -> viewModel.secondarySource().shareIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(), 1)
            // A null flag counts as false. flagEnabled is written as a side effect on every
            // combined emission, and the trigger's value is ignored, so it only forces
            // re-evaluation.
            10 ->
                combine(viewModel.flagSource(), viewModel.flagTrigger) { enabled, _ ->
                    viewModel.flagEnabled = enabled == true
                    enabled == true
                }.shareIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(), 1)
            // Both flows are taken from .value at call time, so later replacements of these
            // holders are not picked up.
            11 ->
                combine(
                    viewModel.recommendationsFlow.value,
                    viewModel.obriLioFlow.value,
                ) { recommendations, obriLio ->
                    if (recommendations.isNotEmpty() && obriLio != null && obriLio.shouldShow()) {
                        // For example, two recommendations with a showable ObriLio give
                        // showBottomTiles true. With ObriLio null, bottom tiles show only when the
                        // list is empty.
                        VehicleTileRearrangements(
                            recommendations = recommendations,
                            showBottomTiles = true,
                        )
                    } else {
                        VehicleTileRearrangements(recommendations = recommendations, showBottomTiles = recommendations.isEmpty())
                    }
                }
            // distinctUntilChanged after the replay drops consecutive equal image states.
            12 ->
                viewModel.vehicleImageLoader.imageState
                    .shareIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(), 1)
                    .distinctUntilChanged()
            13 -> viewModel.createEnrollmentUIModel(viewModel.uiModelInput, viewModel.navigator, viewModel.viewModelScope)
            14 -> viewModel.createGarageUIModel(viewModel.uiModelInput, viewModel.navigator, viewModel.viewModelScope)
            else -> {
                viewModel.pendingState = null
                Unit
            }
        }
}
