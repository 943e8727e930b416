/*
 * Supplies the SubscriptionUi screens as a stateless singleton. Each override passes its ui state
 * and event callback, without changing them, to one content composable from the sdk's subscription
 * content packages, so the screen logic lives there. No state is held or shared between calls, and
 * the methods can be called in any order. Two pairs of overrides use the same composable, so the
 * upgrade follow-up screens render like their regular counterparts.
 */
package volkswagen.ui

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionUi
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUp.TariffUpgradeFollowUpSuccessState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.billingaddress.VolkswagenBillingAddress
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.carddeliveryaddress.VolkswagenCardDeliveryAddress
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.VolkswagenMibeNor
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.VolkswagenSubscriptionOverview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffdetails.VolkswagenTariffDetails
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffselection.VolkswagenTariffSelection
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffupgrade.VolkswagenTariffUpgradeFollowUpSuccess
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.details.TariffDetailsUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiState

/**
 * As an object, one instance serves every caller, so any field added here would be shared by all
 * screens that use it.
 */
object VolkswagenSubscriptionUi : SubscriptionUi {

    @Composable
    override fun BillingAddressUi(uiState: BillingAddressUiState, event: (BillingAddressUiEvent) -> Unit) {
        // The event lambda is handed over as is, so every billing-address event the content emits
        // reaches the caller with no filtering or mapping here.
        VolkswagenBillingAddress(
            uiState = uiState,
            event = event,
        )
    }

    @Composable
    override fun CardDeliveryAddressUi(uiState: CardDeliveryAddressUiState, event: (CardDeliveryAddressUiEvent) -> Unit) {
        VolkswagenCardDeliveryAddress(
            uiState = uiState,
            event = event,
        )
    }

    @Composable
    override fun SubscriptionOverviewUi(uiState: UiState<SubscriptionOverviewUiState>, event: (SubscriptionOverviewUiEvent) -> Unit) {
        // The UiState wrapper is passed through without being unwrapped, so whatever cases it
        // carries are handled by the callee, not here.
        VolkswagenSubscriptionOverview(uiState, event)
    }

    @Composable
    override fun MibeNorUi(uiState: UiState<MibeNorUiState>, event: (MibeNorUiEvent) -> Unit) {
        VolkswagenMibeNor(uiState, event)
    }

    @Composable
    override fun TariffDetailsUi(uiState: TariffCommonContentUiState, event: (TariffDetailsUiEvent) -> Unit) {
        // This takes the common tariff content state rather than a UiState wrapper, so no wrapped
        // loading or error case reaches this screen through this method.
        VolkswagenTariffDetails(uiState, event)
    }

    @Composable
    override fun TariffSelectionUi(uiState: UiState<TariffSelectionUiState>, event: (TariffSelectionUiEvent) -> Unit) {
        // TariffUpgradeFollowUpSelectionUi below also uses this composable, so a change to it
        // affects both selection screens.
        VolkswagenTariffSelection(uiState, event)
    }

    /**
     * The upgrade follow-up confirmation reuses the same VolkswagenMibeNor as the
     * regular flow, so any change there changes both screens.
     */
    @Composable
    override fun TariffUpgradeFollowUpConfirmationUi(uiState: UiState<MibeNorUiState>, event: (MibeNorUiEvent) -> Unit) {
        VolkswagenMibeNor(uiState, event)
    }

    @Composable
    override fun TariffUpgradeFollowUpSelectionUi(uiState: UiState<TariffSelectionUiState>, event: (TariffSelectionUiEvent) -> Unit) {
        // This is the same composable as the regular TariffSelectionUi, so the upgrade flow
        // differs only in the state and events the caller provides.
        VolkswagenTariffSelection(uiState, event)
    }

    @Composable
    override fun TariffUpgradeFollowUpSuccessUi(
        state: TariffUpgradeFollowUpSuccessState,
        navigateToOverviewUseCase: () -> Unit,
    ) {
        // No event lambda is passed, only the navigation callback, so returning to the overview is
        // the one action this screen can report through this method.
        VolkswagenTariffUpgradeFollowUpSuccess(state, navigateToOverviewUseCase)
    }
}
