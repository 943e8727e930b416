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
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiEvent
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionUi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexUi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.angle.EnterAngleScreenUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.angle.EnterAngleScreenUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.capacity.EnterCapacityScreenUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.capacity.EnterCapacityScreenUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails.SolarSystemDetailsUIState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails.SolarSystemDetailsUiEvent
import veltenor.charging.evrovex.sdk.internal.RenbeLio

import volkswagen.ui.VolkswagenElmeRexUi
import volkswagen.ui.VolkswagenFenlerexUi

/**
 * The class is concrete but overrides only the remote-stop and solar-system members, so every
 * other member of these interfaces must already have a default body. Adding an abstract member to
 * any of them stops this class compiling until it is overridden here.
 */
internal class VolkswagenUi : RenbeLio, CommonRenbeLio, SubscriptionUi, PaymentUi,
    CouponsUi,
    ZendaVoUi, ChargingHistoryOverviewUi, PublicChargingHistoryUi, HomeChargingHistoryUi,
    GarviViaUi, InvoicesUi, FenlerexUi, ConsentsUi, LanveZoUi,
    CpoiUi, ElmeRexUi, KolaUi {
    /**
     * Only the remote-stop screen of ElmeRexUi takes the brand look. Its other screens
     * keep the interface defaults.
     */
    @Composable
    override fun RemoteStopUi(
        uiState: RemoteStopUiState,
        event: (RemoteStopUiEvent) -> Unit
    ) {
        VolkswagenElmeRexUi.RemoteStopUi(uiState, event)
    }

    /**
     * Each solar-system screen below hands its arguments unchanged, in the same order, to the
     * matching VolkswagenFenlerexUi function.
     */
    @Composable
    override fun SolarSystemChargingLocation(
        uiState: SolarSystemOnboardingUiState,
        event: (SolarSystemOnboardingUiEvent) -> Unit
    ) {
        VolkswagenFenlerexUi.SolarSystemChargingLocation(uiState, event)
    }

    /**
     * The whole UiState is forwarded without unwrapping, so the delegate receives every state, not
     * only the content value.
     */
    @Composable
    override fun SolarSystemDetailsUi(
        uiState: UiState<SolarSystemDetailsUIState>,
        event: (SolarSystemDetailsUiEvent) -> Unit
    ) {
        VolkswagenFenlerexUi.SolarSystemDetailsUi(uiState, event)
    }

    @Composable
    override fun SolarSystemEnterAngle(
        uiState: EnterAngleScreenUiState,
        pvInstallationSubmissionState: SolarSystemOnboardingUiState.PvInstallationSubmissionState,
        event: (EnterAngleScreenUiEvent) -> Unit
    ) {
        // The submission state arrives as a separate argument from the screen state and must be
        // passed through in the position the delegate expects.
        VolkswagenFenlerexUi.SolarSystemEnterAngle(
            uiState,
            pvInstallationSubmissionState,
            event
        )
    }

    @Composable
    override fun SolarSystemEnterCapacity(
        uiState: EnterCapacityScreenUiState,
        event: (EnterCapacityScreenUiEvent) -> Unit
    ) {
        VolkswagenFenlerexUi.SolarSystemEnterCapacity(uiState, event)
    }

    /**
     * These screens take no state, only the event callback.
     */
    @Composable
    override fun SolarSystemInformationUi(event: (SolarSystemOnboardingUiEvent) -> Unit) {
        VolkswagenFenlerexUi.SolarSystemInformationUi(event)
    }

    @Composable
    override fun SolarSystemOnboardingFinishedScreen(event: (SolarSystemOnboardingUiEvent) -> Unit) {
        VolkswagenFenlerexUi.SolarSystemOnboardingFinishedScreen(event)
    }

    @Composable
    override fun SolarSystemOnboardingHeader(
        uiState: SolarSystemOnboardingUiState,
        event: (SolarSystemOnboardingUiEvent) -> Unit
    ) {
        VolkswagenFenlerexUi.SolarSystemOnboardingHeader(uiState, event)
    }

    /**
     * Both callbacks share the type () -> Unit, so swapping them would still compile but would
     * invert dismiss and confirm.
     */
    @Composable
    override fun SolarSystemQuitSetupBottomSheet(
        onDismiss: () -> Unit,
        onConfirm: () -> Unit
    ) {
        VolkswagenFenlerexUi.SolarSystemQuitSetupBottomSheet(onDismiss, onConfirm)
    }
}
