/*
 * The single snapshot the overview UI renders from the view model's uiState.
 */
package veltenor.charging.evrovex.kitten.zendavo.presentation.overview

data class ZendaVoOverviewUiState(
    val items: List<ZendaVoOverviewItem>,
    val content: Content,
    val showConnectToPublicSubscription: Boolean
)
