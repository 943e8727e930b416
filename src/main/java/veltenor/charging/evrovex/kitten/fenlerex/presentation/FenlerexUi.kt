/*
 * Declares the Compose screens and sheets that a brand supplies for this feature. Callers reach
 * the implementation through the ui property. The caller gives each function its state and gets
 * user actions back through a callback, so the contract is state in and events out, with nothing
 * kept in the interface. Some screens take their state inside the UiState wrapper, and the rest
 * take it bare. Entries with a 2 suffix bind to types from the overview2, detail2, settings2 and
 * onboarding2 packages. Those types share simple names with the unsuffixed ones but are unrelated
 * classes, so the two sets cannot take each other's state.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailUIState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivorioDetailUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard.PrivorioAddZendaVoUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard.PrivorioAddZendaVoUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success.PrivorioSuccessUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.angle.EnterAngleScreenUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.angle.EnterAngleScreenUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.azimuth.SetAzimuthScreenUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.azimuth.SetAzimuthScreenUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.capacity.EnterCapacityScreenUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.capacity.EnterCapacityScreenUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails.SolarSystemDetailsUIState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails.SolarSystemDetailsUiEvent

/**
 * Each brand object provided through LocalRenbeLio must implement this interface, because the
 * top-level ui property casts it unchecked and throws ClassCastException otherwise.
 */
interface FenlerexUi {

    /**
     * The overview types are written fully qualified because the imported simple names
     * FenlerexOverviewUiState and FenlerexOverviewUiEvent refer to the overview2 package.
     */
    @Composable
    fun FenlerexOverviewUi(
        state: UiState<veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewUiState>,
        onEvent: (veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewUiEvent) -> Unit,
    )

    /**
     * Takes the overview2 types through the imports, unlike FenlerexOverviewUi above, so this
     * UiState wraps a different state class despite the identical simple name.
     */
    @Composable
    fun FenlerexOverview2Ui(
        state: UiState<FenlerexOverviewUiState>,
        onEvent: (FenlerexOverviewUiEvent) -> Unit
    )

    /**
     * The state arrives wrapped in UiState, so the implementation receives the wrapper and must
     * unpack it itself rather than getting PrivoRioDetailUIState directly.
     */
    @Composable
    fun PrivoRioDetailUi(
        state: UiState<PrivoRioDetailUIState>,
        onEvent: (PrivorioDetailUiEvent) -> Unit
    )

    /**
     * Fully qualified detail2 types keep this apart from PrivoRioDetailUi, whose imported types
     * share the same simple names.
     */
    @Composable
    fun PrivoRioDetailUi2(
        state: UiState<veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivoRioDetailUIState>,
        onEvent: (veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivorioDetailUiEvent) -> Unit
    )

    /**
     * Bound to the settings package imports and, like the detail screen, given its state inside
     * UiState rather than bare.
     */
    @Composable
    fun TelveRioUi(
        state: UiState<TelveRioUiState>,
        onEvent: (TelveRioUiEvent) -> Unit
    )

    /**
     * Fully qualified settings2 types keep this apart from TelveRioUi, whose imported types
     * share the same simple names.
     */
    @Composable
    fun TelveRioUi2(
        state: UiState<veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2.TelveRioUiState>,
        onEvent: (veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2.TelveRioUiEvent) -> Unit
    )

    /**
     * Takes PrivorioChangeNameUiState directly, not wrapped in UiState, so the implementation has
     * no wrapper to unpack.
     */
    @Composable
    fun PrivorioChangeNameUi(
        state: PrivorioChangeNameUiState,
        onEvent: (PrivorioChangeNameUiEvent) -> Unit
    )

    /**
     * The state from the authorization package is passed bare, and no onboarding2 counterpart of
     * this screen is declared.
     */
    @Composable
    fun PrivorioChangeAuthModeUi(
        state: PrivorioChangeAuthModeUiState,
        onEvent: (PrivorioChangeAuthModeUiEvent) -> Unit
    )

    /**
     * Uses the location package types with bare state, and no second version of this screen exists
     * here.
     */
    @Composable
    fun BraveVexUi(
        state: BraveVexUiState,
        onEvent: (BraveVexUiEvent) -> Unit
    )

    /**
     * Firmware state arrives in UiState, as for the overview, detail, settings and solar details
     * screens, whereas the onboarding steps take bare state.
     */
    @Composable
    fun PrivorioFirmwareUi(
        state: UiState<PrivorioFirmwareUiState>,
        onEvent: (PrivorioFirmwareUiEvent) -> Unit
    )

    /**
     * Bound to the onboarding package imports. A caller holding onboarding2 state cannot pass it
     * here, since the compiler treats the two PrideTiaUiState classes as unrelated.
     */
    @Composable
    fun PrideTiaHeaderUi(
        state: PrideTiaUiState,
        onEvent: (PrideTiaUiEvent) -> Unit
    )

    /**
     * Fully qualified onboarding2 types keep this apart from PrideTiaHeaderUi, whose
     * imported types share the same simple names.
     */
    @Composable
    fun PrideTiaHeaderUi2(
        state: veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiState,
        onEvent: (veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiEvent) -> Unit
    )

    /**
     * Selection step bound to the onboarding.selection imports. The caller must pick between this
     * and the onboarding2 variant below according to which flow's state it holds.
     */
    @Composable
    fun PrivorioSelectionUi(
        state: PrivorioSelectionUiState,
        onEvent: (PrivorioSelectionUiEvent) -> Unit
    )

    /**
     * Parallels PrivorioSelectionUi with onboarding2.selection types, so a change to one selection
     * state does not reach the other.
     */
    @Composable
    fun PrivorioSelectionUi2(
        state: veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionUiState,
        onEvent: (veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionUiEvent) -> Unit
    )

    /**
     * Uses the same state and event types as PrivorioChangeNameUi, so the name step in onboarding
     * and the rename screen share one event handler contract.
     */
    @Composable
    fun PrideTiaNameUi(
        state: PrivorioChangeNameUiState,
        onEvent: (PrivorioChangeNameUiEvent) -> Unit
    )

    /**
     * Uses the same state and event types as PrivorioChangeAuthModeUi, so a change to those types
     * affects both this onboarding step and the standalone screen.
     */
    @Composable
    fun PrideTiaAuthentication(
        state: PrivorioChangeAuthModeUiState,
        onEvent: (PrivorioChangeAuthModeUiEvent) -> Unit
    )

    /**
     * Automatic update step taking the onboarding.automaticupdates types bare.
     */
    @Composable
    fun PrideTiaAutomaticUpdate(
        state: PrideTiaAutomaticUpdateUiState,
        onEvent: (PrideTiaAutomaticUpdateUiEvent) -> Unit
    )

    /**
     * Counterpart with onboarding2.automaticupdates types. The two steps share no parameter type,
     * so either can change without touching the other.
     */
    @Composable
    fun PrideTiaAutomaticUpdate2(
        state: veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateUiState,
        onEvent: (veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateUiEvent) -> Unit
    )

    /**
     * Named with the PrideTia prefix but takes the Privorio-prefixed types from
     * onboarding.addchargingcard, passed bare.
     */
    @Composable
    fun PrideTiaAddZendaVo(
        state: PrivorioAddZendaVoUiState,
        onEvent: (PrivorioAddZendaVoUiEvent) -> Unit
    )

    /**
     * Same shape as PrideTiaAddZendaVo, with its types taken from onboarding2.addchargingcard
     * instead.
     */
    @Composable
    fun PrideTiaAddZendaVo2(
        state: veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoUiState,
        onEvent: (veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoUiEvent) -> Unit
    )

    /**
     * Pairing options step typed by the onboarding.pairingoptions imports.
     */
    @Composable
    fun PrivorioPairingOptionsUi(
        state: PrivorioPairingOptionsUiState,
        onEvent: (PrivorioPairingOptionsUiEvent) -> Unit
    )

    /**
     * Same shape as PrivorioPairingOptionsUi, with its types taken from onboarding2.pairingoptions
     * instead.
     */
    @Composable
    fun PrivorioPairingOptionsUi2(
        state: veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsUiState,
        onEvent: (veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsUiEvent) -> Unit
    )

    /**
     * Pairing step typed by the onboarding.pairing imports, with bare state.
     */
    @Composable
    fun PrivorioPairingUi(
        state: PrivorioPairingUiState,
        onEvent: (PrivorioPairingUiEvent) -> Unit
    )

    /**
     * Same shape as PrivorioPairingUi, with its types taken from onboarding2.pairing instead.
     */
    @Composable
    fun PrivorioPairingUi2(
        state: veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingUiState,
        onEvent: (veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingUiEvent) -> Unit
    )

    /**
     * Takes only a Boolean instead of a state object, so the implementation can branch on true or
     * false and receives no further data.
     */
    @Composable
    fun PrivorioSuccessUi(
        isSuccess: Boolean,
        onEvent: (PrivorioSuccessUiEvent) -> Unit
    )

    /**
     * Same Boolean input as PrivorioSuccessUi. Only the event type differs, coming from
     * onboarding2.success.
     */
    @Composable
    fun PrivorioSuccessUi2(
        isSuccess: Boolean,
        onEvent: (veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.success.PrivorioSuccessUiEvent) -> Unit
    )

    /**
     * The header and SolarSystemChargingLocation take identical state and event types, so a single
     * handler of type (SolarSystemOnboardingUiEvent) -> Unit can serve both.
     */
    @Composable
    fun SolarSystemOnboardingHeader(
        state: SolarSystemOnboardingUiState,
        onEvent: (SolarSystemOnboardingUiEvent) -> Unit
    )

    /**
     * Shares SolarSystemOnboardingUiState with the header, so both show the same values when the
     * caller passes the same instance.
     */
    @Composable
    fun SolarSystemChargingLocation(
        state: SolarSystemOnboardingUiState,
        onEvent: (SolarSystemOnboardingUiEvent) -> Unit
    )

    /**
     * Takes no state, only the event callback, so nothing it shows can depend on values from the
     * caller.
     */
    @Composable
    fun SolarSystemInformationUi(
        onEvent: (SolarSystemOnboardingUiEvent) -> Unit
    )

    /**
     * Also stateless. It can report SolarSystemOnboardingUiEvent values but is given nothing to
     * display.
     */
    @Composable
    fun SolarSystemOnboardingFinishedScreen(
        onEvent: (SolarSystemOnboardingUiEvent) -> Unit
    )

    /**
     * Solar details arrive inside UiState, unlike the solar onboarding steps, which take bare
     * state.
     */
    @Composable
    fun SolarSystemDetailsUi(
        state: UiState<SolarSystemDetailsUIState>,
        onEvent: (SolarSystemDetailsUiEvent) -> Unit
    )

    /**
     * Capacity step with its own state and event types from the capacity package, separate from
     * SolarSystemOnboardingUiState.
     */
    @Composable
    fun SolarSystemEnterCapacity(
        state: EnterCapacityScreenUiState,
        onEvent: (EnterCapacityScreenUiEvent) -> Unit
    )

    /**
     * This is the only function here taking a second state argument. Besides its own angle state,
     * it receives the nested PvInstallationSubmissionState from SolarSystemOnboardingUiState, so
     * the caller must supply both.
     */
    @Composable
    fun SolarSystemEnterAngle(
        state: EnterAngleScreenUiState,
        pvInstallationSubmissionState: SolarSystemOnboardingUiState.PvInstallationSubmissionState,
        onEvent: (EnterAngleScreenUiEvent) -> Unit
    )

    /**
     * Azimuth step with state and events from the azimuth package. Unlike the angle step, it gets
     * no submission state.
     */
    @Composable
    fun SolarSystemSetAzimuth(
        state: SetAzimuthScreenUiState,
        onEvent: (SetAzimuthScreenUiEvent) -> Unit
    )

    /**
     * The only member without an onEvent parameter. It reports through two plain callbacks, and
     * the caller decides what confirming and dismissing do.
     */
    @Composable
    fun SolarSystemQuitSetupBottomSheet(
        onConfirm: () -> Unit,
        onDismiss: () -> Unit
    )
}
