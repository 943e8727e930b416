/*
 * User actions sent to onUiEvent: go to the wizard, retry loading, open or close the delete
 * dialog, and confirm deletion.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.overview

sealed interface KolaOverviewUiEvent {
    data object OnGoToWizard : KolaOverviewUiEvent
    data object OnRetry : KolaOverviewUiEvent
    data object OnTopBarAction : KolaOverviewUiEvent
    data object OnTopBarActionClose : KolaOverviewUiEvent
    data object OnDelete : KolaOverviewUiEvent
}
