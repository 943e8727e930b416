/*
 * Displayed state of the capacity entry screen; by default it is empty, with no error and Next
 * disabled.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.capacity

data class EnterCapacityScreenUiState(
    val capacity: Int? = null,
    val errorMessage: String? = null,
    val nextButtonEnabled: Boolean = false,
)
