/*
 * Connects the FenlerexUi screen contract to Volkswagen-styled composables for the Fenlerex
 * screens: onboarding, settings, firmware, detail, location and solar-system setup. Where a
 * Volkswagen composable exists, an override passes its arguments straight to it. Screen state
 * comes in from the caller and user actions go back out through the event lambda, with no mapping
 * or branching in between. Several screens exist twice: one override uses types from the first
 * presentation packages, and a version suffixed 2 uses parallel packages such as onboarding2,
 * settings2 and detail2. The clashing simple names are why many signatures spell out full package
 * paths. The overrides share nothing, so they can be composed in any order.
 */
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
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.angle.EnterAngleScreenUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.capacity.EnterCapacityScreenUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailUIState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard.PrivorioAddZendaVoUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivorioDetailUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success.PrivorioSuccessUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.azimuth.SetAzimuthScreenUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails.SolarSystemDetailsUIState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails.SolarSystemDetailsUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiState

/**
 * Volkswagen implementation of FenlerexUi. As an object it holds no state of its own: each screen
 * gets its state through uiState and reports user actions through event.
 */
object VolkswagenFenlerexUi : FenlerexUi {

    /**
     * Takes its state and event types from the overview package. They are written in full because
     * the imported FenlerexOverviewUiState and FenlerexOverviewUiEvent come from overview2, and
     * FenlerexOverview2Ui declares those.
     */
    @Composable
    override fun FenlerexOverviewUi(
        uiState: UiState<veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewUiState>,
        event: (veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewUiEvent) -> Unit,
    ) {
        // The UiState wrapper is handed over as is, so unwrapping it is left entirely to
        // VolkswagenFenlerexOverview.
        VolkswagenFenlerexOverview(uiState, event)
    }

    /**
     * Declares the imported overview2 types, the counterparts of the overview types that
     * FenlerexOverviewUi spells out in full.
     */
    @Composable
    override fun FenlerexOverview2Ui(
        uiState: UiState<FenlerexOverviewUiState>,
        event: (FenlerexOverviewUiEvent) -> Unit,
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    /**
     * Takes the onboarding package's PrideTiaUiState and PrideTiaUiEvent, which
     * VolkswagenPrideTiaHeader receives unchanged.
     */
    @Composable
    override fun PrideTiaHeaderUi(
        uiState: PrideTiaUiState,
        event: (PrideTiaUiEvent) -> Unit,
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
        event: (veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiEvent) -> Unit,
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun PrivorioSelectionUi(
        uiState: PrivorioSelectionUiState,
        event: (PrivorioSelectionUiEvent) -> Unit,
    ) {
        // Selection state and events from the onboarding.selection package go straight to
        // VolkswagenPrivorioSelection, bare and not wrapped in UiState.
        VolkswagenPrivorioSelection(uiState, event)
    }

    /**
     * Fully qualified because onboarding2's PrivorioSelectionUiState has the same simple name as
     * the imported onboarding one.
     */
    @Composable
    override fun PrivorioSelectionUi2(
        uiState: veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionUiState,
        event: (veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionUiEvent) -> Unit,
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun PrivorioPairingOptionsUi(
        uiState: PrivorioPairingOptionsUiState,
        event: (PrivorioPairingOptionsUiEvent) -> Unit,
    ) {
        // VolkswagenPrivorioPairingOptions is called with the event lambda alone, so choices made
        // on this screen reach the caller only through event.
        VolkswagenPrivorioPairingOptions(event)
    }

    /**
     * Both parameters use onboarding2.pairingoptions types whose simple names match the imported
     * onboarding ones, hence the full paths.
     */
    @Composable
    override fun PrivorioPairingOptionsUi2(
        uiState: veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsUiState,
        event: (veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsUiEvent) -> Unit,
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun PrivorioPairingUi(
        uiState: PrivorioPairingUiState,
        event: (PrivorioPairingUiEvent) -> Unit,
    ) {
        // Pairing state is forwarded bare, so VolkswagenPrivorioPairing reads it directly with no
        // loading wrapper in between.
        VolkswagenPrivorioPairing(uiState, event)
    }

    /**
     * The onboarding2 pairing state clashes by simple name with the imported
     * PrivorioPairingUiState, so it is written in full.
     */
    @Composable
    override fun PrivorioPairingUi2(
        uiState: veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingUiState,
        event: (veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingUiEvent) -> Unit,
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    /**
     * Takes a plain Boolean instead of a state object, and the flag goes unchanged to
     * VolkswagenPrivorioSuccess along with the onboarding success event type.
     */
    @Composable
    override fun PrivorioSuccessUi(success: Boolean, event: (PrivorioSuccessUiEvent) -> Unit) {
        VolkswagenPrivorioSuccess(success, event)
    }

    /**
     * Only the event type differs from PrivorioSuccessUi. It is the onboarding2 success event,
     * written in full because PrivorioSuccessUiEvent is already imported from onboarding.success.
     * The Boolean flag is the same.
     */
    @Composable
    override fun PrivorioSuccessUi2(success: Boolean, event: (veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.success.PrivorioSuccessUiEvent) -> Unit) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun PrideTiaAddZendaVo(
        uiState: PrivorioAddZendaVoUiState,
        event: (PrivorioAddZendaVoUiEvent) -> Unit,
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
        event: (veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoUiEvent) -> Unit,
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun PrideTiaAutomaticUpdate(
        uiState: PrideTiaAutomaticUpdateUiState,
        event: (PrideTiaAutomaticUpdateUiEvent) -> Unit,
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    /**
     * The onboarding2.automaticupdates types share simple names with the imported
     * onboarding.automaticupdates types, so both parameters are spelled out in full.
     */
    @Composable
    override fun PrideTiaAutomaticUpdate2(
        uiState: veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateUiState,
        event: (veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateUiEvent) -> Unit,
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    /**
     * Declares the same PrivorioChangeAuthModeUiState and event types as PrivorioChangeAuthModeUi,
     * so both overrides receive identical inputs from the caller.
     */
    @Composable
    override fun PrideTiaAuthentication(
        uiState: PrivorioChangeAuthModeUiState,
        event: (PrivorioChangeAuthModeUiEvent) -> Unit,
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    /**
     * Declares the same PrivorioChangeNameUiState and PrivorioChangeNameUiEvent as
     * PrivorioChangeNameUi.
     */
    @Composable
    override fun PrideTiaNameUi(
        uiState: PrivorioChangeNameUiState,
        event: (PrivorioChangeNameUiEvent) -> Unit,
    ) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun TelveRioUi(uiState: UiState<TelveRioUiState>, event: (TelveRioUiEvent) -> Unit) {
        // The UiState wrapper reaches VolkswagenTelveRio untouched, together with the settings
        // package event type.
        VolkswagenTelveRio(uiState, event)
    }

    /**
     * Its settings2 types clash by simple name with the imported settings TelveRioUiState and
     * TelveRioUiEvent, so they appear fully qualified. The state is still wrapped in UiState, as
     * in TelveRioUi.
     */
    @Composable
    override fun TelveRioUi2(uiState: UiState<veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2.TelveRioUiState>, event: (veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2.TelveRioUiEvent) -> Unit) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun PrivorioFirmwareUi(uiState: UiState<PrivorioFirmwareUiState>, event: (PrivorioFirmwareUiEvent) -> Unit) {
        // Firmware state arrives wrapped in UiState and is forwarded with event to
        // VolkswagenPrivorioFirmware without being inspected here.
        VolkswagenPrivorioFirmware(uiState, event)
    }

    /**
     * The capitalisation differs between the two types: the state is PrivoRioDetailUIState and the
     * event is PrivorioDetailUiEvent, both from the detail package.
     */
    @Composable
    override fun PrivoRioDetailUi(uiState: UiState<PrivoRioDetailUIState>, event: (PrivorioDetailUiEvent) -> Unit) {
        VolkswagenPrivoRioDetail(uiState, event)
    }

    /**
     * The detail2 package reuses both simple names, so this variant writes its state and event
     * types in full.
     */
    @Composable
    override fun PrivoRioDetailUi2(uiState: UiState<veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivoRioDetailUIState>, event: (veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivorioDetailUiEvent) -> Unit) {
        VWText(
            text = "Not yet implemented"
        )
    }

    @Composable
    override fun BraveVexUi(uiState: BraveVexUiState, event: (BraveVexUiEvent) -> Unit) {
        // BraveVexUiState is passed bare rather than inside UiState, unlike the detail, firmware
        // and settings screens.
        VolkswagenBraveVex(uiState, event)
    }

    @Composable
    override fun PrivorioChangeNameUi(uiState: PrivorioChangeNameUiState, event: (PrivorioChangeNameUiEvent) -> Unit) {
        // Both arguments go to VolkswagenPrivorioChangeName. The state comes bare, without a
        // UiState wrapper.
        VolkswagenPrivorioChangeName(uiState, event)
    }

    @Composable
    override fun PrivorioChangeAuthModeUi(
        uiState: PrivorioChangeAuthModeUiState,
        event: (PrivorioChangeAuthModeUiEvent) -> Unit,
    ) {
        VolkswagenPrivorioChangeAuthMode(uiState, event)
    }

    /**
     * Unlike the other screens, it takes two plain callbacks, onDismiss and onConfirm, instead of
     * a state object and an event lambda.
     */
    @Composable
    override fun SolarSystemQuitSetupBottomSheet(onDismiss: () -> Unit, onConfirm: () -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun SolarSystemOnboardingHeader(
        uiState: SolarSystemOnboardingUiState,
        event: (SolarSystemOnboardingUiEvent) -> Unit,
    ) = TODO("Not yet implemented")

    /**
     * Receives only the shared SolarSystemOnboardingUiEvent callback and no state.
     * SolarSystemOnboardingFinishedScreen has the same shape.
     */
    @Composable
    override fun SolarSystemInformationUi(event: (SolarSystemOnboardingUiEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    /**
     * Details state arrives inside UiState, like the other detail screens. Events use
     * SolarSystemDetailsUiEvent rather than the onboarding event type.
     */
    @Composable
    override fun SolarSystemDetailsUi(uiState: UiState<SolarSystemDetailsUIState>, event: (SolarSystemDetailsUiEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    /**
     * Shares SolarSystemOnboardingUiState and SolarSystemOnboardingUiEvent with
     * SolarSystemOnboardingHeader. The capacity, angle and azimuth steps each have their own state
     * and event types instead.
     */
    @Composable
    override fun SolarSystemChargingLocation(
        uiState: SolarSystemOnboardingUiState,
        event: (SolarSystemOnboardingUiEvent) -> Unit,
    ) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun SolarSystemEnterCapacity(
        uiState: EnterCapacityScreenUiState,
        event: (EnterCapacityScreenUiEvent) -> Unit,
    ) {
        VWText(text = "Not yet implemented")
    }

    /**
     * Besides its own angle state, it takes PvInstallationSubmissionState, a type nested in
     * SolarSystemOnboardingUiState and referenced through that outer class.
     */
    @Composable
    override fun SolarSystemEnterAngle(
        uiState: EnterAngleScreenUiState,
        pvInstallationSubmissionState: SolarSystemOnboardingUiState.PvInstallationSubmissionState,
        event: (EnterAngleScreenUiEvent) -> Unit,
    ) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun SolarSystemSetAzimuth(
        uiState: SetAzimuthScreenUiState,
        event: (SetAzimuthScreenUiEvent) -> Unit,
    ) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun SolarSystemOnboardingFinishedScreen(event: (SolarSystemOnboardingUiEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }
}
