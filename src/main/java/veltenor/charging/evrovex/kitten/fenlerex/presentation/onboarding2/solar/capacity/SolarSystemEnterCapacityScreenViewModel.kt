/*
 * Validates typed solar capacity text and reports the result to the parent onboarding flow. The
 * screen reads a read-only view of a private state flow, and onUiEvent both updates that state and
 * calls the parent callback. Blank or in-range input reaches the parent, while out-of-range
 * numbers only change local state.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.capacity

import androidx.lifecycle.ViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SolarSystemEnterCapacityScreenViewModel(
    capacity: Int?,
    val event: (SolarSystemOnboardingUiEvent) -> Unit,
) : ViewModel() {
    companion object {
        /**
         * The range is inclusive, so 1 and 1000 are accepted and 0 and 1001 are not.
         */
        private val CAPACITY_RANGE = 1..1000
    }

    /**
     * Next starts enabled only when a prefilled capacity is already valid: 250 enables it, while 0
     * or null does not.
     */
    private val mutableUiState = MutableStateFlow(
        EnterCapacityScreenUiState(
            capacity = capacity,
            nextButtonEnabled = capacity != null && capacity in CAPACITY_RANGE
        )
    )

    val uiState: StateFlow<EnterCapacityScreenUiState> = mutableUiState.asStateFlow()

    fun onUiEvent(event: EnterCapacityScreenUiEvent) {
        when (event) {
            is EnterCapacityScreenUiEvent.OnBackClicked -> {
                // The view model first asks the parent to go back, then clears the capacity the
                // parent holds.
                this.event(SolarSystemOnboardingUiEvent.OnBackClicked)
                this.event(SolarSystemOnboardingUiEvent.OnCapacityChanged(null))
            }

            is EnterCapacityScreenUiEvent.OnCapacityChanged -> {
                // Blank input, including input that is only whitespace, clears the value and tells
                // the parent it is gone.
                if (event.capacity.isBlank()) {
                    mutableUiState.update { it.copy(
                        capacity = null,
                        errorMessage = null,
                        nextButtonEnabled = false,
                    ) }
                    this.event(SolarSystemOnboardingUiEvent.OnCapacityChanged(null))
                } else {
                    val capacityInt = event.capacity.toIntOrNull()
                    // Text that is not an integer, such as "12.5", "abc" or a number too large for
                    // Int, leaves the state unchanged and sends nothing.
                    if (capacityInt != null) {
                        if (capacityInt in CAPACITY_RANGE) {
                            mutableUiState.update { it.copy(
                                capacity = capacityInt,
                                errorMessage = null,
                                nextButtonEnabled = true,
                            ) }
                            this.event(SolarSystemOnboardingUiEvent.OnCapacityChanged(capacityInt))
                        } else {
                            // An out-of-range number such as 1500 is kept for display with an
                            // error, but the parent is not notified.
                            mutableUiState.update { it.copy(
                                capacity = capacityInt,
                                errorMessage = "This value is not possible",
                                nextButtonEnabled = false,
                            ) }
                        }
                    }
                }
            }

            is EnterCapacityScreenUiEvent.OnNextClicked -> {
                this.event(SolarSystemOnboardingUiEvent.OnNextClicked)
            }
        }
    }
}
