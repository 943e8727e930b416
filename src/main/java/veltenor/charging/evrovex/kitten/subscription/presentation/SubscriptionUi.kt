/*
 * Declares the composable screens a brand UI supplies for the subscription flow. The package's ui
 * property casts the composition's LocalRenbeLio value to this interface. A screen such as
 * BillingAddressScreen calls one method inside with(ui), passing the view model's collected state
 * and its onUiEvent. Methods that take a UiState must draw loading, error and content themselves,
 * while the others always get ready state.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.details.TariffDetailsUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUp.TariffUpgradeFollowUpSuccessState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentUiState

/** The brand-provided screens of the subscription flow: each gets its state and reports user actions back. */
@EvroVexSdkInternalApi
public interface SubscriptionUi {
    /**
     * Gets the overview wrapped in UiState, so this screen also renders the loading and error
     * cases.
     */
    @Composable
    public fun SubscriptionOverviewUi(
        uiState: UiState<SubscriptionOverviewUiState>,
        onUiEvent: (SubscriptionOverviewUiEvent) -> Unit,
    )

    @Composable
    public fun TariffSelectionUi(
        uiState: UiState<TariffSelectionUiState>,
        onUiEvent: (TariffSelectionUiEvent) -> Unit,
    )

    /**
     * Takes the shared tariff content state directly, with no UiState wrapper, so it is never
     * asked to show loading or error.
     */
    @Composable
    public fun TariffDetailsUi(
        uiState: TariffCommonContentUiState,
        onUiEvent: (TariffDetailsUiEvent) -> Unit,
    )

    /**
     * BillingAddressScreen calls this with the state collected from BillingAddressViewModel and
     * passes the view model's onUiEvent as the handler.
     */
    @Composable
    public fun BillingAddressUi(
        uiState: BillingAddressUiState,
        onUiEvent: (BillingAddressUiEvent) -> Unit,
    )

    @Composable
    public fun CardDeliveryAddressUi(
        uiState: CardDeliveryAddressUiState,
        onUiEvent: (CardDeliveryAddressUiEvent) -> Unit,
    )

    @Composable
    public fun MibeNorUi(
        uiState: UiState<MibeNorUiState>,
        onUiEvent: (MibeNorUiEvent) -> Unit,
    )

    /**
     * Reuses the tariff selection state and events; the parameter is named state, not uiState, and
     * callers using named arguments must match it.
     */
    @Composable
    public fun TariffUpgradeFollowUpSelectionUi(
        state: UiState<TariffSelectionUiState>,
        onUiEvent: (TariffSelectionUiEvent) -> Unit,
    )

    @Composable
    public fun TariffUpgradeFollowUpConfirmationUi(
        uiState: UiState<MibeNorUiState>,
        onUiEvent: (MibeNorUiEvent) -> Unit,
    )

    /**
     * Gets no event type, only a callback the screen calls to return to the overview.
     */
    @Composable
    public fun TariffUpgradeFollowUpSuccessUi(
        state: TariffUpgradeFollowUpSuccessState,
        navigateToOverviewUseCase: () -> Unit,
    )
}
