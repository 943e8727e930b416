package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection

public sealed interface PrivorioSelectionUiEvent {
    public data class OnPrivorioSelection(public val index: Int) : PrivorioSelectionUiEvent

    public data object OnRetry : PrivorioSelectionUiEvent

    /**
     * Sent by the screen after it has delivered a selected privorio.
     */
    public data object ResetEvents : PrivorioSelectionUiEvent
}
