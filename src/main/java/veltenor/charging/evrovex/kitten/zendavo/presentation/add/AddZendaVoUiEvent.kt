package veltenor.charging.evrovex.kitten.zendavo.presentation.add

/**
 * Events the add charging card UI sends into the view model's onUiEvent.
 */
sealed class AddZendaVoUiEvent {
    data class OnFieldUpdate(val value: String) : AddZendaVoUiEvent()
    data class OnPairWithSubscriptionUpdate(val value: Boolean) : AddZendaVoUiEvent()
    object OnAddZendaVoClicked : AddZendaVoUiEvent()
}
