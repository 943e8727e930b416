/*
 * Events sent to the success view model: back press and overview click both request navigation,
 * and ResetEvents clears it.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.success

internal sealed interface KolaWizardSuccessUiEvent {
    data object OnBackPress : KolaWizardSuccessUiEvent

    data object GoToOverviewClick : KolaWizardSuccessUiEvent

    data object ResetEvents : KolaWizardSuccessUiEvent
}
