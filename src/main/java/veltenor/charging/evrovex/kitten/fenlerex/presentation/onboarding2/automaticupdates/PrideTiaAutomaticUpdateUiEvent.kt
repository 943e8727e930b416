/*
 * Lists the user actions the automatic-update screen sends to the view model; OnLinkClick carries
 * the clicked link as its url.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates

sealed interface PrideTiaAutomaticUpdateUiEvent {
    data object OnAutomaticUpdateChange : PrideTiaAutomaticUpdateUiEvent
    data object OnNext : PrideTiaAutomaticUpdateUiEvent
    data class OnLinkClick(val url: String) : PrideTiaAutomaticUpdateUiEvent
    data object ResetEvents : PrideTiaAutomaticUpdateUiEvent
}
