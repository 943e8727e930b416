/*
 * Holds the angle-entry screen's entered angle, validation message and Next-button enablement.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.angle

data class EnterAngleScreenUiState(
    val angle: Int? = null,
    val errorMessage: String? = null,
    val nextButtonEnabled: Boolean = false
)
