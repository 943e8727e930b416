/*
 * Validates the solar panel angle typed during onboarding and keeps the screen's state. Valid
 * input and navigation actions are passed up through the callback given at construction, while
 * out-of-range input stays local with an error message.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.angle

import androidx.lifecycle.ViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class SolarSystemEnterAngleScreenViewModel(
    angle: Int?,
    private val event: (SolarSystemOnboardingUiEvent) -> Unit
): ViewModel() {

    private companion object {
        /**
         * The bounds are inclusive, so 0 and 90 are accepted while 91 and -1 are rejected.
         */
        val ANGLE_RANGE = 0..90
    }

    /**
     * An initial angle of 120 is kept but leaves Next disabled, and no error message is shown
     * until the user edits it.
     */
    private val _uiState = MutableStateFlow(
        EnterAngleScreenUiState(
            angle = angle,
            nextButtonEnabled = angle != null && angle in ANGLE_RANGE
        )
    )

    val uiState = _uiState.asStateFlow()

    fun onUiEvent(event: EnterAngleScreenUiEvent) {
        when (event) {
            EnterAngleScreenUiEvent.OnBackClicked -> {
                this.event(SolarSystemOnboardingUiEvent.OnBackClicked)
                // Going back also clears the parent's stored angle, and this is sent after the
                // back event.
                this.event(SolarSystemOnboardingUiEvent.OnAngleChanged(null))
            }
            EnterAngleScreenUiEvent.OnCloseError -> this.event(SolarSystemOnboardingUiEvent.OnCloseError)
            EnterAngleScreenUiEvent.OnRetry -> this.event(SolarSystemOnboardingUiEvent.OnRetry)
            EnterAngleScreenUiEvent.OnNextClicked -> this.event(SolarSystemOnboardingUiEvent.OnNextClicked)
            is EnterAngleScreenUiEvent.OnAngleChanged -> {
                // Whitespace-only text such as "  " counts as blank, which clears the angle both
                // locally and in the parent.
                if (event.angle.isBlank()) {
                    _uiState.update {
                        it.copy(
                            angle = null,
                            nextButtonEnabled = false,
                            errorMessage = null
                        )
                    }

                    this.event(SolarSystemOnboardingUiEvent.OnAngleChanged(null))
                } else {
                    // Input that is not a number leaves the state unchanged
                    val angle = event.angle.toIntOrNull()

                    if (angle != null) {
                        // For "-5" or "91" the value is shown with a warning but is not sent to
                        // the parent, which keeps the last angle it was sent.
                        if (angle !in SolarSystemEnterAngleScreenViewModel.ANGLE_RANGE) {
                            _uiState.update {
                                it.copy(
                                    angle = angle,
                                    nextButtonEnabled = false,
                                    errorMessage = "This value might not be possible"
                                )
                            }
                        } else {
                            // For "30" the parent learns the angle before the local state enables
                            // Next.
                            this.event(SolarSystemOnboardingUiEvent.OnAngleChanged(angle))

                            _uiState.update {
                                it.copy(
                                    angle = angle,
                                    nextButtonEnabled = true,
                                    errorMessage = null
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
