/*
 * User actions sent to the view model; ResetEvents clears a handled navigation.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.success

sealed interface KolaWizardSuccessUiEvent {
    data object OnBackPress : KolaWizardSuccessUiEvent
    data object GoToOverviewClick : KolaWizardSuccessUiEvent
    data object ResetEvents : KolaWizardSuccessUiEvent
}
