package veltenor.charging.evrovex.sdk.volkswagen.internal

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.CommonRenbeLio
import veltenor.charging.evrovex.common.presentation.consent.ConsentsUi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.ZendaVoUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.ChargingHistoryOverviewUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.HomeChargingHistoryUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.PublicChargingHistoryUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUIEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiState
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaUi
import veltenor.charging.evrovex.kitten.coupons.presentation.CouponsUi
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUi
import veltenor.charging.evrovex.kitten.invoices.presentation.InvoicesUi
import veltenor.charging.evrovex.kitten.kola.presentation.KolaUi
import veltenor.charging.evrovex.kitten.payment.presentation.PaymentUi
import veltenor.charging.evrovex.kitten.payment.presentation.overview.PaymentOverviewUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.LanveZoUi
import veltenor.charging.evrovex.kitten.lanvezo.presentation.confirmUninstallation.LanveZoConfirmUninstallationUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation.LanveZoContractInstallationUninstallationUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import veltenor.charging.evrovex.kitten.lanvezo.presentation.requirements.LanveZoRequirementsUiEvent
import veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexUi
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiEvent
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionUi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexUi
import veltenor.charging.evrovex.sdk.internal.RenbeLio
import volkswagen.ui.VolkswagenCommonRenbeLio
import volkswagen.ui.VolkswagenPaymentUi
import volkswagen.ui.VolkswagenLanveZoUi
import volkswagen.ui.VolkswagenPublicChargingHistoryUi
import volkswagen.ui.VolkswagenElmeRexUi

/**
 * Brand entry point that fulfils every feature UI contract for Volkswagen. Because this class is
 * concrete, any interface member not overridden here must already have a default body; adding an
 * abstract member to one of these interfaces means adding an override here. Each override only
 * forwards to the matching Volkswagen composable and adds no state or logic of its own.
 */
class VolkswagenUi : RenbeLio,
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
     * State and event callback are forwarded unchanged. The requirements screen carries no
     * payload, hence UiState<Unit>.
     */
    @Composable
    override fun LanveZoRequirements(
        uiState: UiState<Unit>,
        event: (LanveZoRequirementsUiEvent) -> Unit
    ) {
        VolkswagenLanveZoUi.LanveZoRequirements(uiState, event)
    }

    @Composable
    override fun LanveZoOverview(
        uiState: UiState<LanveZoOverviewUiState>,
        event: (LanveZoOverviewUiEvent) -> Unit
    ) {
        VolkswagenLanveZoUi.LanveZoOverview(uiState, event)
    }

    /**
     * Named arguments keep this forwarding correct even if the target's parameter order differs
     * from this override's.
     */
    @Composable
    override fun LanveZoContractInstallationUninstallation(
        screenToShow: ScreenToShow,
        uiState: UiState<Unit>,
        event: (LanveZoContractInstallationUninstallationUiEvent) -> Unit
    ) {
        VolkswagenLanveZoUi.LanveZoContractInstallationUninstallation(
            screenToShow = screenToShow,
            uiState = uiState,
            event = event
        )
    }

    @Composable
    override fun LanveZoConfirmUninstallation(
        uiState: UiState<Unit>,
        event: (LanveZoConfirmUninstallationUiEvent) -> Unit
    ) {
        VolkswagenLanveZoUi.LanveZoConfirmUninstallation(uiState, event)
    }
    /**
     * Unlike most screens here, remote start state is not wrapped in UiState, so any loading or
     * error handling has to come from RemoteStartUiState itself.
     */
    @Composable
    override fun RemoteStartUi(
        uiState: RemoteStartUiState,
        event: (RemoteStartUiEvent) -> Unit
    ) {
        VolkswagenElmeRexUi.RemoteStartUi(
            uiState = uiState,
            event = event
        )
    }

    @Composable
    override fun PublicChargingHistoryOverviewUi(
        uiState: UiState<PublicChargingHistoryUiState>,
        event: (PublicChargingHistoryUiEvent) -> Unit
    ) {
        VolkswagenPublicChargingHistoryUi.PublicChargingHistoryOverviewUi(uiState, event)
    }

    /**
     * The detail state is passed unwrapped, while the overview above receives UiState.
     */
    @Composable
    override fun PublicChargingHistoryDetailUi(
        uiState: PublicChargingHistoryDetailUiState,
        event: (PublicChargingHistoryDetailUIEvent) -> Unit
    ) {
        VolkswagenPublicChargingHistoryUi.PublicChargingHistoryDetailUi(uiState, event)
    }

    @Composable
    override fun PaymentOverviewUi(
        uiState: UiState<PaymentOptionUiState>,
        event: (PaymentOverviewUiEvent) -> Unit
    ) {
        VolkswagenPaymentUi.PaymentOverviewUi(uiState, event)
    }

    /**
     * The retry callback is handed through untouched. This class never calls it; the Volkswagen
     * downloader decides when it runs.
     */
    @Composable
    override fun PdfDownloaderUi(uiState: UiState<Unit>, retry: () -> Unit) {
        VolkswagenCommonRenbeLio.PdfDownloaderUi(uiState, retry)
    }
}
