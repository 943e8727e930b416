package technology.veltenor.cat.navigation.ui.core.tripedit

/**
 * One-shot events that TripEditViewModel sends to TripEditScreen.
 */
internal sealed interface TripEditEvent {
    /** The screen pops the root navigation controller. */
    data object NavigateBack : TripEditEvent
}
