/*
 * Events sent from the tariff details UI; only a link tap carries data, its uri.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariff.details

sealed class TariffDetailsUiEvent {
    object OnCtaClicked : TariffDetailsUiEvent()

    object OnInternationalTariffsClicked : TariffDetailsUiEvent()
    data class OnLinkClicked(val uri: String) : TariffDetailsUiEvent()
}
