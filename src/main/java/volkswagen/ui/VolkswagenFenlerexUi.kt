package volkswagen.ui

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexUi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard.PrivorioAddZendaVoUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.angle.EnterAngleScreenUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.azimuth.SetAzimuthScreenUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.capacity.EnterCapacityScreenUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivoRioDetail
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivorioChangeAuthMode
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivorioChangeName
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenFenlerexOverview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.firmware.VolkswagenPrivorioFirmware
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.location.VolkswagenBraveVex
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrideTiaHeader
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioPairingOptions
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioSelection
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioSuccess
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.VolkswagenPrivorioPairing
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.VolkswagenTelveRio
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

/**
 * Volkswagen implementation of FenlerexUi. As an object it holds no state of its own: each screen
 * gets its state through uiState and reports user actions through event.
 */
object VolkswagenFenlerexUi : FenlerexUi {

    @Composable
    override fun FenlerexOverviewUi(
        uiState: UiState,
        event: (UIEvent) -> Unit
    ) {
        VolkswagenFenlerexOverview(uiState, event)
    }

    @Composable
    override fun FenlerexOverview2Ui(
        uiState: UiState,
        event: (UIEvent) -> Unit
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun PrideTiaHeaderUi(
        uiState: PrideTiaUiState,
        event: (UIEvent) -> Unit
    ) {
        VolkswagenPrideTiaHeader(uiState, event)
    }

    /**
     * This onboarding2 state type has the same simple name as the imported onboarding
     * PrideTiaUiState, so it is written fully qualified. Importing both would be a name
     * clash.
     */
    @Composable
    override fun PrideTiaHeaderUi2(
        uiState: veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiState,
        event: (UIEvent) -> Unit
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun PrivorioSelectionUi(
        uiState: PrivorioSelectionUiState,
        event: (UIEvent) -> Unit
    ) {
        VolkswagenPrivorioSelection(uiState, event)
    }

    /**
     * Fully qualified because onboarding2's PrivorioSelectionUiState has the same simple name as
     * the imported onboarding one.
     */
    @Composable
    override fun PrivorioSelectionUi2(
        uiState: veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionUiState,
        event: (UIEvent) -> Unit
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun PrivorioPairingOptionsUi(
        uiState: PrivorioPairingOptionsUiState,
        event: (UIEvent) -> Unit
    ) {
        VolkswagenPrivorioPairingOptions(event)
    }

    /**
     * Fully qualified for the same reason: the onboarding2 and onboarding pairing-options states
     * share a simple name.
     */
    @Composable
    override fun PrivorioPairingOptionsUi2(
        uiState: veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsUiState,
        event: (UIEvent) -> Unit
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun PrivorioPairingUi(
        uiState: PrivorioPairingUiState,
        event: (UIEvent) -> Unit
    ) {
        VolkswagenPrivorioPairing(uiState, event)
    }

    /**
     * The onboarding2 pairing state clashes by simple name with the imported
     * PrivorioPairingUiState, so it is written in full.
     */
    @Composable
    override fun PrivorioPairingUi2(
        uiState: veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingUiState,
        event: (UIEvent) -> Unit
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    /**
     * Both outcomes are routed to the same composable, told apart only by the success flag.
     */
    @Composable
    override fun PrivorioSuccessUi(success: Boolean, event: (UIEvent) -> Unit) {
        VolkswagenPrivorioSuccess(success, event)
    }

    @Composable
    override fun PrivorioSuccessUi2(success: Boolean, event: (UIEvent) -> Unit) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun PrideTiaAddZendaVo(
        uiState: PrivorioAddZendaVoUiState,
        event: (UIEvent) -> Unit
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    /**
     * Written in full because onboarding2's PrivorioAddZendaVoUiState shares its simple name
     * with the imported onboarding type.
     */
    @Composable
    override fun PrideTiaAddZendaVo2(
        uiState: veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoUiState,
        event: (UIEvent) -> Unit
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun PrideTiaAutomaticUpdate(
        uiState: PrideTiaAutomaticUpdateUiState,
        event: (UIEvent) -> Unit
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    /**
     * Written in full because the onboarding2 automatic-update state has the same simple name as
     * the imported one.
     */
    @Composable
    override fun PrideTiaAutomaticUpdate2(
        uiState: veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateUiState,
        event: (UIEvent) -> Unit
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun PrideTiaAuthentication(
        uiState: PrivorioChangeAuthModeUiState,
        event: (UIEvent) -> Unit
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun PrideTiaNameUi(
        uiState: PrivorioChangeNameUiState,
        event: (UIEvent) -> Unit
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun TelveRioUi(uiState: UiState, event: (UIEvent) -> Unit) {
        VolkswagenTelveRio(uiState, event)
    }

    @Composable
    override fun TelveRioUi2(uiState: UiState, event: (UIEvent) -> Unit) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun PrivorioFirmwareUi(uiState: UiState, event: (UIEvent) -> Unit) {
        VolkswagenPrivorioFirmware(uiState, event)
    }

    @Composable
    override fun PrivoRioDetailUi(uiState: UiState, event: (UIEvent) -> Unit) {
        VolkswagenPrivoRioDetail(uiState, event)
    }

    @Composable
    override fun PrivoRioDetailUi2(uiState: UiState, event: (UIEvent) -> Unit) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun BraveVexUi(uiState: BraveVexUiState, event: (UIEvent) -> Unit) {
        VolkswagenBraveVex(uiState, event)
    }

    @Composable
    override fun PrivorioChangeNameUi(uiState: PrivorioChangeNameUiState, event: (UIEvent) -> Unit) {
        VolkswagenPrivorioChangeName(uiState, event)
    }

    @Composable
    override fun PrivorioChangeAuthModeUi(
        uiState: PrivorioChangeAuthModeUiState,
        event: (UIEvent) -> Unit
    ) {
        VolkswagenPrivorioChangeAuthMode(uiState, event)
    }

    @Composable
    override fun SolarSystemQuitSetupBottomSheet(onDismiss: () -> Unit, onConfirm: () -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun SolarSystemOnboardingHeader(
        uiState: SolarSystemOnboardingUiState,
        event: (UIEvent) -> Unit
    ) = TODO("Not yet implemented")

    @Composable
    override fun SolarSystemInformationUi(event: (UIEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun SolarSystemDetailsUi(uiState: UiState, event: (UIEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun SolarSystemChargingLocation(
        uiState: SolarSystemOnboardingUiState,
        event: (UIEvent) -> Unit
    ) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun SolarSystemEnterCapacity(
        uiState: EnterCapacityScreenUiState,
        event: (UIEvent) -> Unit
    ) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun SolarSystemEnterAngle(
        uiState: EnterAngleScreenUiState,
        pvInstallationSubmissionState: SolarSystemOnboardingUiState.PvInstallationSubmissionState,
        event: (UIEvent) -> Unit
    ) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun SolarSystemSetAzimuth(
        uiState: SetAzimuthScreenUiState,
        event: (UIEvent) -> Unit
    ) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun SolarSystemOnboardingFinishedScreen(event: (UIEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }
}
