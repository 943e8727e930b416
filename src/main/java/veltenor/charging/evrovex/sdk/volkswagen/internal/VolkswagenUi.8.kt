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
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexUi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivoRioDetailUIState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivorioDetailUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard.PrivorioAddZendaVoUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard.PrivorioAddZendaVoUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoUiEvent as PrivorioAddZendaVoUiEvent2
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoUiState as PrivorioAddZendaVoUiState2
import veltenor.charging.evrovex.sdk.internal.RenbeLio
import volkswagen.ui.VolkswagenFenlerexUi

// Each privorio screen forwards its state and event handler to the privorio UI object.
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

    @Composable
    override fun PrivoRioDetailUi2(
        uiState: UiState<PrivoRioDetailUIState>,
        event: (PrivorioDetailUiEvent) -> Unit
    ) {
        VolkswagenFenlerexUi.PrivoRioDetailUi2(
            uiState,
            event
        )
    }

    @Composable
    override fun PrivorioChangeAuthModeUi(
        uiState: PrivorioChangeAuthModeUiState,
        event: (PrivorioChangeAuthModeUiEvent) -> Unit
    ) {
        VolkswagenFenlerexUi.PrivorioChangeAuthModeUi(
            uiState,
            event
        )
    }

    @Composable
    override fun PrivorioChangeNameUi(
        uiState: PrivorioChangeNameUiState,
        event: (PrivorioChangeNameUiEvent) -> Unit
    ) {
        VolkswagenFenlerexUi.PrivorioChangeNameUi(
            uiState,
            event
        )
    }

    /**
     * Like the detail screen, firmware receives UiState-wrapped state, while the name, location,
     * auth-mode and onboarding screens receive plain state objects.
     */
    @Composable
    override fun PrivorioFirmwareUi(
        uiState: UiState<PrivorioFirmwareUiState>,
        event: (PrivorioFirmwareUiEvent) -> Unit
    ) {
        VolkswagenFenlerexUi.PrivorioFirmwareUi(
            uiState,
            event
        )
    }

    @Composable
    override fun BraveVexUi(
        uiState: BraveVexUiState,
        event: (BraveVexUiEvent) -> Unit
    ) {
        VolkswagenFenlerexUi.BraveVexUi(
            uiState,
            event
        )
    }

    /**
     * This first add-charging-card screen uses the types from the onboarding package; the aliased
     * onboarding2 types belong only to the "2" override below.
     */
    @Composable
    override fun PrideTiaAddZendaVo(
        uiState: PrivorioAddZendaVoUiState,
        event: (PrivorioAddZendaVoUiEvent) -> Unit
    ) {
        VolkswagenFenlerexUi.PrideTiaAddZendaVo(
            uiState,
            event
        )
    }

    /**
     * The "2" variant uses the onboarding2 types, imported under aliases because their simple
     * names clash with the onboarding types used by the screen above. The two sets are distinct
     * types and cannot be swapped for each other.
     */
    @Composable
    override fun PrideTiaAddZendaVo2(
        uiState: PrivorioAddZendaVoUiState2,
        event: (PrivorioAddZendaVoUiEvent2) -> Unit
    ) {
        VolkswagenFenlerexUi.PrideTiaAddZendaVo2(
            uiState,
            event
        )
    }

    /**
     * Onboarding authentication takes the same state and event types as the change-auth-mode
     * screen above, so changing those types affects both screens.
     */
    @Composable
    override fun PrideTiaAuthentication(
        uiState: PrivorioChangeAuthModeUiState,
        event: (PrivorioChangeAuthModeUiEvent) -> Unit
    ) {
        VolkswagenFenlerexUi.PrideTiaAuthentication(
            uiState,
            event
        )
    }

    @Composable
    override fun PrideTiaAutomaticUpdate(
        uiState: PrideTiaAutomaticUpdateUiState,
        event: (PrideTiaAutomaticUpdateUiEvent) -> Unit
    ) {
        VolkswagenFenlerexUi.PrideTiaAutomaticUpdate(
            uiState,
            event
        )
    }
}
