/*
 * Lists the actions the angle-entry screen can raise; its view model turns each into local state
 * changes or parent onboarding events.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.angle

sealed interface EnterAngleScreenUiEvent {

    data class OnAngleChanged(val angle: String): EnterAngleScreenUiEvent

    data object OnNextClicked: EnterAngleScreenUiEvent

    data object OnBackClicked: EnterAngleScreenUiEvent

    data object OnCloseError: EnterAngleScreenUiEvent

    data object OnRetry: EnterAngleScreenUiEvent
}
