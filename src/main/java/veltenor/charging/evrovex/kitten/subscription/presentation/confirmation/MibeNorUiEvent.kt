/*
 * Models user actions as a sealed hierarchy: actions without data are singleton objects, while
 * those carrying a selected option, link, URL or error action are data classes compared by value.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.confirmation

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffActivationOption

/**
 * Being sealed, a when over its subclasses can be exhaustive without an else branch, so adding a
 * subclass makes every such exhaustive when fail to compile until it handles the new case.
 */
sealed class MibeNorUiEvent {
    object OnNewSubscriptionCtaClick : MibeNorUiEvent()
    object OnFollowUpCtaClick : MibeNorUiEvent()
    object OnUpgradeCtaClick : MibeNorUiEvent()
    object OnUpgradeAndFollowUpCtaClick : MibeNorUiEvent()

    data class OnTariffActivationOptionSelect(val value: TariffActivationOption) : MibeNorUiEvent()
    data class OnLinkClicked(val uri: String) : MibeNorUiEvent()
    object OnInternationalTariffsClicked : MibeNorUiEvent()
    object OnEditPaymentClick : MibeNorUiEvent()
    object OnEditBillingAddressClick : MibeNorUiEvent()
    object OnEditCardDeliveryAddressClick : MibeNorUiEvent()
    data class OnDocumentLinkClick(val url: String) : MibeNorUiEvent()
    object OnToggleLegalTextSelection : MibeNorUiEvent()
    /**
     * Wraps an ErrorUiEvent so error actions travel as this event type.
     */
    data class OnErrorCtaClick(val action: ErrorUiEvent) : MibeNorUiEvent()
}
