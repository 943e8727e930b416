package veltenor.charging.evrovex.sdk.volkswagen.internal

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.CommonRenbeLio
import veltenor.charging.evrovex.common.presentation.consent.ConsentsUi
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiEvent
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.ZendaVoUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.ChargingHistoryOverviewUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.HomeChargingHistoryUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.PublicChargingHistoryUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiState
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaUi
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiEvent
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiState
import veltenor.charging.evrovex.kitten.coupons.presentation.CouponsUi
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponOverviewUiEvent
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponsOverviewUiState
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUi
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiEvent
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState
import veltenor.charging.evrovex.kitten.invoices.presentation.InvoicesUi
import veltenor.charging.evrovex.kitten.kola.presentation.KolaUi
import veltenor.charging.evrovex.kitten.payment.presentation.PaymentUi
import veltenor.charging.evrovex.kitten.lanvezo.presentation.LanveZoUi
import veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexUi
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionUi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexUi
import veltenor.charging.evrovex.sdk.internal.RenbeLio
import volkswagen.ui.VolkswagenGarviViaUi
import volkswagen.ui.VolkswagenConsentsUi
import volkswagen.ui.VolkswagenCouponsUi
import volkswagen.ui.VolkswagenCpoiUi
import volkswagen.ui.VolkswagenHomeChargingHistoryUi

// Each Composable override hands its screen to the matching Volkswagen screen object.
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
    CpoiUi, ElmeRexUi, KolaUi {

    /**
     * Only the screens below are replaced; every other screen of the implemented interfaces keeps
     * the body that interface declares, because a concrete class compiling without an override
     * proves that body exists.
     */
    @Composable
    override fun CouponsOverviewUi(
        uiState: UiState<CouponsOverviewUiState>,
        event: (CouponOverviewUiEvent) -> Unit,
    ) {
        // The wrapped state goes through unchanged, so the Volkswagen screen must draw the
        // loading, content and error cases itself.
        VolkswagenCouponsUi.instance.CouponsOverviewUi(uiState, event)
    }

    @Composable
    override fun GarviViaOverviewUi(
        uiState: UiState<GarviViaOverviewUiState>,
        event: (GarviViaOverviewUiEvent) -> Unit,
    ) {
        VolkswagenGarviViaUi.instance.GarviViaOverviewUi(uiState, event)
    }

    @Composable
    override fun HomeChargingHistoryOverviewUi(
        uiState: UiState<HomeChargingHistoryUiState>,
        event: (HomeChargingHistoryUiEvent) -> Unit,
    ) {
        // All three home charging history screens go to the same Volkswagen object; overriding
        // only some of them would mix the styles of one flow.
        VolkswagenHomeChargingHistoryUi.instance.HomeChargingHistoryOverviewUi(uiState, event)
    }

    @Composable
    override fun HomeChargingHistoryDetailUi(
        uiState: UiState<HomeChargingHistoryDetailUiState>,
        event: (HomeChargingHistoryDetailUiEvent) -> Unit,
    ) {
        VolkswagenHomeChargingHistoryUi.instance.HomeChargingHistoryDetailUi(uiState, event)
    }

    @Composable
    override fun HomeChargingHistoryExportPDFUi(
        uiState: UiState<HomeChargingHistoryExportPDFUiState>,
        event: (HomeChargingHistoryExportPDFUiEvent) -> Unit,
    ) {
        VolkswagenHomeChargingHistoryUi.instance.HomeChargingHistoryExportPDFUi(uiState, event)
    }

    @Composable
    override fun ConsentsFormUi(
        uiState: UiState<ConsentsFormUiState>,
        event: (ConsentsFormUiEvent) -> Unit,
    ) {
        VolkswagenConsentsUi.instance.ConsentsFormUi(uiState, event)
    }

    /**
     * Unlike the other screens, this one takes a bare state instead of a UiState wrapper, and its
     * callback gets a String rather than an event type.
     */
    @Composable
    override fun ConsentDocumentUi(uiState: ConsentDocumentUiState, event: (String) -> Unit) {
        VolkswagenConsentsUi.instance.ConsentDocumentUi(uiState, event)
    }

    /**
     * Details and Header are separate CpoiUiState subtypes, each going to its own Volkswagen
     * screen.
     */
    @Composable
    override fun CpoiDetailsUi(
        uiState: UiState<CpoiUiState.Details>,
        event: (CpoiUiEvent) -> Unit
    ) {
        VolkswagenCpoiUi.instance.CpoiDetailsUi(uiState, event)
    }

    /**
     * With an expression body the return type is taken from the delegate call, so it has to stay
     * Unit to keep matching the overridden signature.
     */
    @Composable
    override fun CpoiHeaderUi(
        uiState: UiState<CpoiUiState.Header>,
        event: (CpoiUiEvent) -> Unit
    ) = VolkswagenCpoiUi.instance.CpoiHeaderUi(uiState, event)

}
