/*
 * Lists the events the slot-entry UI sends to the view model: move on, retry, or report an edited
 * slot together with its list position.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots

sealed interface EnterSlotsUiEvent {
    data object OnNext : EnterSlotsUiEvent
    data object OnRetry : EnterSlotsUiEvent
    data class OnSlotUpdated(val index: Int, val updatedSlot: Slot) : EnterSlotsUiEvent
}
