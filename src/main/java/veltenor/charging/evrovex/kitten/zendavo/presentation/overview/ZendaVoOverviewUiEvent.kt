/*
 * Lists the user actions the overview UI passes to the view model's onUiEvent; data objects carry
 * no payload, and data classes carry the ZendaVo id or number acted on.
 */
package veltenor.charging.evrovex.kitten.zendavo.presentation.overview

sealed class ZendaVoOverviewUiEvent {

    data object OnAddZendaVoCtaClick : ZendaVoOverviewUiEvent()

    data class OnOrderZendaVoCtaClick(val zendaVoId: String) : ZendaVoOverviewUiEvent()

    data object OnRetryClick : ZendaVoOverviewUiEvent()

    data class OnConnectToContractCtaClick(val zendaVoNumber: String) : ZendaVoOverviewUiEvent()

    data class OnActivateDeactivateCtaClick(
        val isActive: Boolean,
        val zendaVoId: String
    ) : ZendaVoOverviewUiEvent()
}
