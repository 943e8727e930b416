/*
 * Saves the edited departure profile. It marks the view state as busy, then builds an updated
 * timer from the selected timer, the timer mapped from the state and the selected location, and
 * passes it to the update use case. On failure it logs, clears the busy flag and shows a mapped
 * error through the root navigator. When the result holds a value, it clears the flag and
 * navigates back.
 */
package app.binding.factory

import com.daldazo.common.translations.R
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewModel
import timber.log.Timber

/**
 * Saves the edited departure profile, then navigates back or shows an error.
 */
class SaveProfileCoroutine(private val viewModel: DepartureProfileDetailsViewModel) {
    suspend operator fun invoke() {
        // Flag the save as in progress
        val viewState = viewModel.mutableViewState
        val current = viewState.value
        viewState.tryEmit(current.copy(current.component1(), current.component2(), true))

        val state = viewModel.mutableViewState.value

        val selectedTimer = viewModel.selectedTimer
        // Keeps the selected timer's first three fields and replaces the fourth and fifth with the
        // mapped timer and the location id.
        val updateTimer = selectedTimer.copy(
            selectedTimer.component1(),
            selectedTimer.component2(),
            selectedTimer.component3(),
            viewModel.viewStateMapper.toTimer(state),
            state.selectedLocationId,
        )

        val result = viewModel.updateTimerUseCase(updateTimer)

        val exception = result.exceptionOrNull()
        if (exception != null) {

            Timber.w(Error("Error saving departure profile", exception))
            val emit = viewModel.mutableViewState
            val failed = emit.value
            emit.tryEmit(failed.copy(failed.component1(), failed.component2(), false))
            viewModel.navigator.rootAction(viewModel.errorMapper.mapWithFallback(exception, defaultTitle = R.string.common_alert_error_title))
        }

        // A failed result gives null here, so this branch and the failure branch never both run.
        result.getOrNull()?.let {
            val clear = viewModel.mutableViewState
            val saved = clear.value
            clear.tryEmit(saved.copy(saved.component1(), saved.component2(), false))
            viewModel.navigator.back()
        }
    }
}
