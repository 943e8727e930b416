/*
 * Callable used as a no-argument click handler: it clears focus through the given FocusManager,
 * then sends one event, chosen by mode, through onEvent.
 */
package privorio.pairing.ui

import androidx.compose.ui.focus.FocusManager
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiEvent

/**
 * Clears the focus and then sends the event selected by the mode.
 */
class ClearFocusAndSelect(
    val focusManager: FocusManager,
    val onEvent: (Any) -> Unit,
    val mode: Int,
) : () -> Unit {

    override fun invoke() {
        // Mode 0 sends the scanner event and mode 1 the manual pairing event; any other value,
        // such as 2 or -1, sends the add event, and every branch clears focus first.
        when (mode) {
            0 -> {
                focusManager.clearFocus()
                onEvent(PrivorioPairingUiEvent.OnScannerSelect)
            }

            1 -> {
                focusManager.clearFocus()
                onEvent(PrivorioPairingUiEvent.OnManualPairPrivorio)
            }

            else -> {
                focusManager.clearFocus()
                onEvent(AddZendaVoUiEvent.OnAddZendaVoClicked)
            }
        }
    }
}
