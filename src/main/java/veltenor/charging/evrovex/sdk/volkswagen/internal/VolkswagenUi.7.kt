package veltenor.charging.evrovex.sdk.volkswagen.internal

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.CommonRenbeLio
import veltenor.charging.evrovex.common.presentation.consent.ConsentsUi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.ZendaVoUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.ChargingHistoryOverviewUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.HomeChargingHistoryUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.PublicChargingHistoryUi
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaUi
import veltenor.charging.evrovex.kitten.coupons.presentation.CouponsUi
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUi
import veltenor.charging.evrovex.kitten.invoices.presentation.InvoicesUi
import veltenor.charging.evrovex.kitten.kola.presentation.KolaUi
import veltenor.charging.evrovex.kitten.payment.presentation.PaymentUi
import veltenor.charging.evrovex.kitten.lanvezo.presentation.LanveZoUi
import veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexUi
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionUi
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.details.TariffDetailsUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUp.TariffUpgradeFollowUpSuccessState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexUi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailUIState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivorioDetailUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.azimuth.SetAzimuthScreenUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.azimuth.SetAzimuthScreenUiState
import veltenor.charging.evrovex.sdk.internal.RenbeLio
import volkswagen.ui.VolkswagenSubscriptionUi
import volkswagen.ui.VolkswagenFenlerexUi

// Volkswagen implementation of the brand UI screens.
internal class VolkswagenUi : RenbeLio, CommonRenbeLio, SubscriptionUi, PaymentUi, CouponsUi, ZendaVoUi,
    ChargingHistoryOverviewUi, PublicChargingHistoryUi, HomeChargingHistoryUi, GarviViaUi, InvoicesUi,
    FenlerexUi, ConsentsUi, LanveZoUi, CpoiUi, ElmeRexUi, KolaUi {

    /**
     * Only the subscription and privorio screens are overridden here; every other member of the
     * implemented interfaces must have a default body, or this non-abstract class would not
     * compile.
     */
    @Composable
    override fun SubscriptionOverviewUi(
        uiState: UiState<SubscriptionOverviewUiState>,
        event: (SubscriptionOverviewUiEvent) -> Unit
    ) {
        VolkswagenSubscriptionUi.SubscriptionOverviewUi(uiState = uiState, event = event)
    }

    @Composable
    override fun TariffDetailsUi(uiState: TariffCommonContentUiState, event: (TariffDetailsUiEvent) -> Unit) {
        // Unlike the other subscription screens, this one gets plain content state, not a UiState,
        // so the caller must resolve loading and error before it is shown.
        VolkswagenSubscriptionUi.TariffDetailsUi(uiState, event)
    }

    @Composable
    override fun TariffSelectionUi(
        uiState: UiState<TariffSelectionUiState>,
        event: (TariffSelectionUiEvent) -> Unit
    ) {
        VolkswagenSubscriptionUi.TariffSelectionUi(uiState = uiState, event = event)
    }

    @Composable
    override fun MibeNorUi(
        uiState: UiState<MibeNorUiState>,
        event: (MibeNorUiEvent) -> Unit
    ) {
        VolkswagenSubscriptionUi.MibeNorUi(uiState = uiState, event = event)
    }

    @Composable
    override fun TariffUpgradeFollowUpSelectionUi(
        uiState: UiState<TariffSelectionUiState>,
        event: (TariffSelectionUiEvent) -> Unit
    ) {
        // The follow-up selection reuses the regular selection state and event types, so changes
        // to TariffSelectionUiState or TariffSelectionUiEvent affect both screens.
        VolkswagenSubscriptionUi.TariffUpgradeFollowUpSelectionUi(uiState = uiState, event = event)
    }

    @Composable
    override fun TariffUpgradeFollowUpConfirmationUi(
        uiState: UiState<MibeNorUiState>,
        event: (MibeNorUiEvent) -> Unit
    ) {
        // Shares MibeNorUiState and MibeNorUiEvent with the regular
        // confirmation screen, so both screens must handle the same events.
        VolkswagenSubscriptionUi.TariffUpgradeFollowUpConfirmationUi(uiState = uiState, event = event)
    }

    @Composable
    override fun TariffUpgradeFollowUpSuccessUi(
        state: TariffUpgradeFollowUpSuccessState,
        navigateToOverviewUseCase: () -> Unit
    ) {
        // The only callback here is navigateToOverviewUseCase, so this screen can only lead back
        // to the overview.
        VolkswagenSubscriptionUi.TariffUpgradeFollowUpSuccessUi(
            state = state,
            navigateToOverviewUseCase = navigateToOverviewUseCase
        )
    }

    @Composable
    override fun PrivoRioDetailUi(uiState: UiState<PrivoRioDetailUIState>, event: (PrivorioDetailUiEvent) -> Unit) {
        // Arguments are passed by position, which works only while the Volkswagen signature keeps
        // state before event.
        VolkswagenFenlerexUi.PrivoRioDetailUi(uiState, event)
    }

    @Composable
    override fun SolarSystemSetAzimuth(
        uiState: SetAzimuthScreenUiState,
        event: (SetAzimuthScreenUiEvent) -> Unit
    ) {
        // Like TariffDetailsUi, this gets plain state without a UiState wrapper, so loading and
        // error are handled before it is shown.
        VolkswagenFenlerexUi.SolarSystemSetAzimuth(uiState, event)
    }
}
