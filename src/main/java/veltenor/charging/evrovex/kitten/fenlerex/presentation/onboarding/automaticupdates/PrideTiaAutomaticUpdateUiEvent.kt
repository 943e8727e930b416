package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates

/**
 * The screen sends these to the view model's onUiEvent, whose when has no else branch, so every
 * new event must be handled there.
 */
sealed interface PrideTiaAutomaticUpdateUiEvent {
    /** Called when the user changes the automatic update setting. */
    data object OnAutomaticUpdateChange : PrideTiaAutomaticUpdateUiEvent

    /** Called when the user taps on a link. */
    data class OnLinkClick(val url: String) : PrideTiaAutomaticUpdateUiEvent

    /** Called when the user taps the button to continue. */
    data object OnNext : PrideTiaAutomaticUpdateUiEvent

    /** Called to reset any events / error flags etc. set within the view model state */
    data object ResetEvents : PrideTiaAutomaticUpdateUiEvent
}
