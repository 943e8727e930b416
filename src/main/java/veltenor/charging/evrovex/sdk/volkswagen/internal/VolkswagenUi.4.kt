package veltenor.charging.evrovex.sdk.volkswagen.internal

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.CommonRenbeLio
import veltenor.charging.evrovex.common.presentation.consent.ConsentsUi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.ZendaVoUi
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.ChargingHistoryOverviewUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.HomeChargingHistoryUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.PublicChargingHistoryUi
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaUi
import veltenor.charging.evrovex.kitten.coupons.presentation.CouponsUi
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUi
import veltenor.charging.evrovex.kitten.invoices.presentation.InvoicesUi
import veltenor.charging.evrovex.kitten.kola.presentation.KolaUi
import veltenor.charging.evrovex.kitten.kola.presentation.onboarding.KolaWizardOnboardingUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.success.KolaWizardSuccessUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.KolaToolbarTitleData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection.KolaWizardRateTypeSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection.MultipleDaysSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection.MultipleDaysSelectionUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection.PricesPerDayUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection.PricesPerDayUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection.KolaWizardSeasonSelectionUiEvent
import veltenor.charging.evrovex.kitten.payment.presentation.PaymentUi
import veltenor.charging.evrovex.kitten.lanvezo.presentation.LanveZoUi
import veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexUi
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionUi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexUi
import veltenor.charging.evrovex.sdk.internal.RenbeLio
import volkswagen.ui.VolkswagenZendaVoUi
import volkswagen.ui.VolkswagenKolaUi

/**
 * This class is concrete, so every interface member not overridden here must use its interface's
 * default body. Only the order-card screen and the Kola wizard screens are swapped for Volkswagen
 * content.
 */
class VolkswagenUi: RenbeLio,
    CommonRenbeLio,
    SubscriptionUi,
    PaymentUi,
    CouponsUi,
    ZendaVoUi,
    ChargingHistoryOverviewUi,
    PublicChargingHistoryUi,
    HomeChargingHistoryUi,
    GarviViaUi,
    InvoicesUi,
    FenlerexUi,
    ConsentsUi,
    LanveZoUi,
    CpoiUi,
    ElmeRexUi,
    KolaUi {

    // --- Order Charging Card

    @Composable
    override fun OrderZendaVoUi(
        uiState: UiState<OrderZendaVoUiState>,
        event: (OrderZendaVoUiEvent) -> Unit
    ) {
        // The whole UiState goes through unchanged, so the Volkswagen charging card UI decides how
        // loading, content and error look.
        VolkswagenZendaVoUi.instance.OrderZendaVoUi(uiState, event)
    }

@Composable
    override fun KolaWizardOnboardingUi(event: (KolaWizardOnboardingUiEvent) -> Unit) {
        // Each Kola screen reads VolkswagenKolaUi.instance on every call and never keeps it in a
        // field, so this class holds no state of its own.
        VolkswagenKolaUi.instance.KolaWizardOnboardingUi(event)
    }

    @Composable
    override fun KolaWizardRateOptionsUi(event: (KolaWizardRateTypeSelectionUiEvent) -> Unit) {
        VolkswagenKolaUi.instance.KolaWizardRateOptionsUi(event)
    }

    @Composable
    override fun KolaWizardPricePerDaySelectionUi(
        uiState: PricesPerDayUiState,
        event: (PricesPerDayUiEvent) -> Unit
    ) {
        // Events from the screen go straight back to the caller's callback. Nothing here filters,
        // maps or reorders them.
        VolkswagenKolaUi.instance.KolaWizardPricePerDaySelectionUi(uiState, event)
    }

    @Composable
    override fun KolaWizardMultipleDaysSelectionUi(
        uiState: MultipleDaysSelectionUiState,
        event: (MultipleDaysSelectionUiEvent) -> Unit
    ) {
        VolkswagenKolaUi.instance.KolaWizardMultipleDaysSelectionUi(uiState, event)
    }

    @Composable
    override fun KolaWizardSeasonSelectionUi(event: (KolaWizardSeasonSelectionUiEvent) -> Unit) {
        VolkswagenKolaUi.instance.KolaWizardSeasonSelectionUi(event)
    }

    @Composable
    override fun KolaWizardSetupCurrencyUi(
        uiState: KolaWizardSetupCurrencyUiState,
        event: (KolaWizardSetupCurrencyUiEvent) -> Unit
    ) {
        VolkswagenKolaUi.instance.KolaWizardSetupCurrencyUi(uiState, event)
    }

    @Composable
    override fun KolaWizardSuccessUi(
        rateType: SelectedRateType,
        event: (KolaWizardSuccessUiEvent) -> Unit
    ) {
        // The success screen gets rateType exactly as the caller passes it. Any difference between
        // rate types is handled inside VolkswagenKolaUi.
        VolkswagenKolaUi.instance.KolaWizardSuccessUi(rateType, event)
    }

    @Composable
    override fun KolaWizardToolbarUi(
        kolaToolbarTitleData: KolaToolbarTitleData,
        onClose: () -> Unit
    ) {
        // onClose is passed on untouched, so closing the wizard stays with whoever supplied the
        // callback.
        VolkswagenKolaUi.instance.KolaWizardToolbarUi(kolaToolbarTitleData, onClose)
    }
}
