package ixdator

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.ui.vehicle.ixdator.edit.EditIxdaTorViewModel
import com.daldazo.ui.vehicle.ixdator.edit.ViewState
import kotlinx.coroutines.flow.first

/**
 * Saves the edited timer: maps the current view state onto the loaded timer and persists it.
 *
 * Only RD timers are saved with [rdTvName]. Departure profile timers are not saved.
 */
internal class SaveIxdaTorCoroutine(
    private val viewModel: EditIxdaTorViewModel,
    private val rdTvName: String?,
) {

    /**
     * Nothing is reset here: the loading flag stays set after this returns or throws.
     */
    suspend operator fun invoke() {
        viewModel.updateLoading(isLoading = true)
        // Suspends until the view state has emitted at least once.
        val state = viewModel.viewState.first()

        // Charging timers are mapped from stateHolder's current value; when the selection group is
        // hidden, the air-conditioning flag comes from airConditioning. Profile timers return
        // before saving, so nothing is persisted for them.
        when (val timer = viewModel.timer) {
            is IxdaTor.TorneTo -> viewModel.mapper.mapTorneTo(
                state = if (!state.isSelectionGroupVisible)
                    (viewModel.stateHolder.value as ViewState).copy(
                        airConditioningEnabled = viewModel.airConditioning.isAirConditioningEnabled(),
                    )
                else viewModel.stateHolder.value as ViewState,
                timer = timer,
            )

            is IxdaTor.ClimaTimer -> viewModel.mapper.mapClimaTimer(
                state = state,
                timer = timer,
            )

            is IxdaTor.RdTimer -> viewModel.mapper.mapRdTimer(
                state = state,
                timer = timer,
            )

            is IxdaTor.DepartureProfileTimer -> return
        }.also { viewModel.saveTimer(timer = it, tvName = if (it is IxdaTor.RdTimer) rdTvName else null) }
    }
}
