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
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiEvent
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiState
import veltenor.charging.evrovex.kitten.kola.presentation.KolaUi
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion.EnterCountryRegionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion.EnterCountryRegionUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.KolaWizardEnterPriceUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.KolaWizardEnterPriceUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection.KolaWizardDaysSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.EnterSlotsUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.EnterSlotsUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess.IntermediateDaySuccessUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess.IntermediateDaySuccessUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediateseasonsuccess.IntermediateSeasonSuccessUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.monthselection.MonthsSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.monthselection.MonthsSelectionUiState
import veltenor.charging.evrovex.kitten.payment.presentation.PaymentUi
import veltenor.charging.evrovex.kitten.lanvezo.presentation.LanveZoUi
import veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexUi
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionUi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexUi
import veltenor.charging.evrovex.sdk.internal.RenbeLio
import volkswagen.ui.VolkswagenInvoicesUi
import volkswagen.ui.VolkswagenKolaUi

// Volkswagen brand UI: each override hands its state and events on to the
// matching Volkswagen UI instance.
internal class VolkswagenUi : RenbeLio,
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

    /**
     * The annotation has to stay on each override, because it must match the composable function
     * it overrides and it calls another composable.
     */
    @Composable
    override fun InvoicesOverviewUi(uiState: UiState<InvoicesUiState>, event: (InvoicesUiEvent) -> Unit) {
        // The UiState wrapper goes through unchanged, so the Volkswagen invoices UI draws the
        // loading, content and error cases itself; nothing is unwrapped at this level.
        VolkswagenInvoicesUi.instance.InvoicesOverviewUi(
            uiState = uiState,
            event = event
        )
    }

    @Composable
    override fun KolaOverviewUi(
        uiState: KolaOverviewUiState,
        event: (KolaOverviewUiEvent) -> Unit
    ) {
        // The overview state is passed plain, not wrapped in UiState, so there is no loading or
        // error branch at this level.
        VolkswagenKolaUi.instance.KolaOverviewUi(
            uiState = uiState,
            event = event
        )
    }

    /**
     * Expression-bodied overrides take their return type from the delegate call. If that call ever
     * returned something other than Unit, the override would stop matching the interface.
     */
    @Composable
    override fun KolaWizardDaysSelectionUi(
        season: Season,
        event: (KolaWizardDaysSelectionUiEvent) -> Unit,
    ) = VolkswagenKolaUi.instance.KolaWizardDaysSelectionUi(
        season = season,
        event = event,
    )

    @Composable
    override fun KolaWizardDynamicCountryRegion(
        uiState: EnterCountryRegionUiState,
        event: (EnterCountryRegionUiEvent) -> Unit,
    ) = VolkswagenKolaUi.instance.KolaWizardDynamicCountryRegion(
        uiState = uiState,
        event = event
    )

    @Composable
    override fun KolaWizardEnterPriceUi(
        uiState: KolaWizardEnterPriceUiState,
        event: (KolaWizardEnterPriceUiEvent) -> Unit
    ) = VolkswagenKolaUi.instance.KolaWizardEnterPriceUi(
        uiState = uiState,
        event = event
    )

    /**
     * Every wizard step passes the caller's lambda on unwrapped, so events from the Volkswagen
     * screens reach the caller unchanged.
     */
    @Composable
    override fun KolaWizardEnterSlotsUi(
        uiState: EnterSlotsUiState,
        event: (EnterSlotsUiEvent) -> Unit

    ) = VolkswagenKolaUi.instance.KolaWizardEnterSlotsUi(
        uiState = uiState,
        event = event

    )

    @Composable
    override fun KolaWizardIntermediateDaySuccessUi(
        uiState: IntermediateDaySuccessUiState,
        event: (IntermediateDaySuccessUiEvent) -> Unit
    ) = VolkswagenKolaUi.instance.KolaWizardIntermediateDaySuccessUi(
        uiState = uiState,
        event = event
    )

    /**
     * The season success screen takes no state, so only the event callback is forwarded.
     */
    @Composable
    override fun KolaWizardIntermediateSeasonSuccessUi(event: (IntermediateSeasonSuccessUiEvent) -> Unit) =
        VolkswagenKolaUi.instance.KolaWizardIntermediateSeasonSuccessUi(
            event = event
        )

    @Composable
    override fun KolaWizardMonthsSelectionUi(
        uiState: MonthsSelectionUiState,
        event: (MonthsSelectionUiEvent) -> Unit
    ) = VolkswagenKolaUi.instance.KolaWizardMonthsSelectionUi(
        uiState = uiState,
        event = event
    )
}
