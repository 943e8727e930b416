/*
 * Decides from the current view state, its user input and the start mode whether to start air
 * conditioning, window heating or both, and launches each start in its own coroutine on the given
 * scope.
 */
package app.clima.actions

import com.daldazo.ui.vehicle.clima.ClimaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ClimaViewModel.autoStartCheck(scope: CoroutineScope) {
    // With no view state yet, nothing is checked or started.
    val currentState = viewState.value ?: return
    val userInput = currentState.userInput
    val mode = startMode.value
    val shouldStartAirConditioning = shouldStartAirConditioning(
        state = currentState,
        settings = userInput,
        mode = mode,
    )
    val shouldStartWindowHeating = shouldStartWindowHeating(
        state = currentState,
        settings = userInput,
        mode = mode,
    )
    if (shouldStartAirConditioning) {
        scope.launch {
            startAirConditioning(
                settingsApply = {
                    copy(
                        targetTemperatureC = currentViewState().temperature,
                        climatisationWithoutExternalPower = true,
                    )
                },
            )
        }
    }
    if (shouldStartWindowHeating) {
        scope.launch {
            // When air conditioning is also starting, window heating gets null here, so the target
            // temperature and off-grid override is applied only once, through
            // startAirConditioning.
            startWindowHeating(
                onBeforeStartAirConditioning = if (!shouldStartAirConditioning) {
                    {
                        copy(
                            targetTemperatureC = currentViewState().temperature,
							climatisationWithoutExternalPower = true,
                        )
                    }
                } else {
                    null
                },
            )
        }
    }
}
