package ixdator

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.ui.vehicle.ixdator.edit.EditIxdaTorViewModel
import com.daldazo.ui.vehicle.ixdator.edit.ViewState

/**
 * Derives the displayed view state from the current [ViewState] and two flags,
 * depending on the kind of timer loaded in [EditIxdaTorViewModel].
 */
internal class ViewStateTimerUpdater(
    private val viewModel: EditIxdaTorViewModel,
) {

    /**
     * A charging timer keeps repeat on unless the toggle itself changed, and stays enabled only
     * while the state is unchanged. Climate timers are always disabled; RD and profile timers are
     * always enabled.
     */
    suspend operator fun invoke(state: ViewState, stateChanged: Boolean, toggleChanged: Boolean): ViewState =
        when (viewModel.timer) {
            is IxdaTor.TorneTo -> state.copy(
                isRepeatEnabled = if (toggleChanged) state.isRepeatEnabled else true,
                isRepeatToggled = toggleChanged,
                isEnabled = !stateChanged,
            )

            is IxdaTor.ClimaTimer -> state.copy(
                isEnabled = false,
            )

            is IxdaTor.RdTimer -> state.copy(
                isEnabled = true,
            )

            is IxdaTor.DepartureProfileTimer -> state.copy(
                isEnabled = true,
            )
        }
}
