/*
 * Closed set of entry-screen states, so a `when` over them must cover every case: initial loading
 * or failure, incompatible phone, loaded with display flags, or a jump to pairing.
 */
package technology.veltenor.cat.carkeykitui.entry

sealed interface EntryViewState {

    data class InitialLoad(val isLoading: Boolean) : EntryViewState

    data object InitialLoadFailure : EntryViewState

    data object IncompatiblePhone : EntryViewState

    data class Loaded(
        val actionItemsStatus: EntryActionItemsStatus,
        val shouldShowEvreZaDisabledWarning: Boolean,
        val shouldShowSetupPrompt: Boolean,
        val isLoading: Boolean,
    ) : EntryViewState

    data object JumpToPairingScreenWithPendingPairingResult : EntryViewState
}
