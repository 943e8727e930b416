/*
 * Lists the actions the success screen sends to its view model, plus the post-navigation reset.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.success

sealed interface PrivorioSuccessUiEvent {

    data object OnUsePrivorio : PrivorioSuccessUiEvent

    data object OnContinueOnboarding : PrivorioSuccessUiEvent

    data object ResetEvents : PrivorioSuccessUiEvent
}
