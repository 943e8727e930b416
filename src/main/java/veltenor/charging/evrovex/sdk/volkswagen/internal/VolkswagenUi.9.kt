package veltenor.charging.evrovex.sdk.volkswagen.internal

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.CommonRenbeLio
import veltenor.charging.evrovex.common.presentation.consent.ConsentsUi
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
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiEvent as PrideTiaUiEvent2
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiState as PrideTiaUiState2
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateUiEvent as PrideTiaAutomaticUpdateUiEvent2
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateUiState as PrideTiaAutomaticUpdateUiState2
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingUiEvent as PrivorioPairingUiEvent2
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingUiState as PrivorioPairingUiState2
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsUiEvent as PrivorioPairingOptionsUiEvent2
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsUiState as PrivorioPairingOptionsUiState2
import veltenor.charging.evrovex.sdk.internal.RenbeLio
import volkswagen.ui.VolkswagenFenlerexUi

// Volkswagen brand UI; the privorio screens hand their state and events on
// to the VolkswagenFenlerexUi object.
internal class VolkswagenUi :
    RenbeLio,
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
    override fun PrideTiaAutomaticUpdate(
        uiState: PrideTiaAutomaticUpdateUiState,
        event: (PrideTiaAutomaticUpdateUiEvent) -> Unit,
    ) {
        // Named arguments bind uiState and event by name, so reordering the target's parameters
        // cannot silently swap them.
        VolkswagenFenlerexUi.PrideTiaAutomaticUpdate(
            uiState = uiState,
            event = event,
        )
    }

    /**
     * The "2" overrides take the onboarding2 types, imported under aliases because their simple
     * names match the onboarding types. The alias is the only thing that keeps the two flows apart
     * in this file, so check which package a type comes from before editing a signature.
     */
    @Composable
    override fun PrideTiaAutomaticUpdate2(
        uiState: PrideTiaAutomaticUpdateUiState2,
        event: (PrideTiaAutomaticUpdateUiEvent2) -> Unit,
    ) {
        // This passes the aliased onboarding2 state on to the matching "2" function of
        // VolkswagenFenlerexUi. Pairing it with the non-suffixed function would mix the two
        // flows' types.
        VolkswagenFenlerexUi.PrideTiaAutomaticUpdate2(
            uiState = uiState,
            event = event,
        )
    }

    /**
     * The header is driven by the flow-wide PrideTiaUiState and PrideTiaUiEvent
     * rather than by a per-step state type.
     */
    @Composable
    override fun PrideTiaHeaderUi(
        uiState: PrideTiaUiState,
        event: (PrideTiaUiEvent) -> Unit,
    ) {
        VolkswagenFenlerexUi.PrideTiaHeaderUi(
            uiState = uiState,
            event = event,
        )
    }

    /**
     * This is the onboarding2 counterpart of the header, taking the aliased flow-wide state and
     * event types.
     */
    @Composable
    override fun PrideTiaHeaderUi2(
        uiState: PrideTiaUiState2,
        event: (PrideTiaUiEvent2) -> Unit,
    ) {
        VolkswagenFenlerexUi.PrideTiaHeaderUi2(
            uiState = uiState,
            event = event,
        )
    }

    /**
     * The name step uses PrivorioChangeNameUiState from the name package and has no "2" override
     * here, unlike header, automatic update, pairing options and pairing.
     */
    @Composable
    override fun PrideTiaNameUi(
        uiState: PrivorioChangeNameUiState,
        event: (PrivorioChangeNameUiEvent) -> Unit,
    ) {
        VolkswagenFenlerexUi.PrideTiaNameUi(
            uiState = uiState,
            event = event,
        )
    }

    @Composable
    override fun PrivorioPairingOptionsUi(
        uiState: PrivorioPairingOptionsUiState,
        event: (PrivorioPairingOptionsUiEvent) -> Unit,
    ) {
        VolkswagenFenlerexUi.PrivorioPairingOptionsUi(
            uiState = uiState,
            event = event,
        )
    }

    @Composable
    override fun PrivorioPairingOptionsUi2(
        uiState: PrivorioPairingOptionsUiState2,
        event: (PrivorioPairingOptionsUiEvent2) -> Unit,
    ) {
        VolkswagenFenlerexUi.PrivorioPairingOptionsUi2(
            uiState = uiState,
            event = event,
        )
    }

    @Composable
    override fun PrivorioPairingUi(
        uiState: PrivorioPairingUiState,
        event: (PrivorioPairingUiEvent) -> Unit,
    ) {
        VolkswagenFenlerexUi.PrivorioPairingUi(
            uiState = uiState,
            event = event,
        )
    }

    @Composable
    override fun PrivorioPairingUi2(
        uiState: PrivorioPairingUiState2,
        event: (PrivorioPairingUiEvent2) -> Unit,
    ) {
        VolkswagenFenlerexUi.PrivorioPairingUi2(
            uiState = uiState,
            event = event,
        )
    }

    /**
     * Selection likewise has only the onboarding.selection version and no "2" override here.
     */
    @Composable
    override fun PrivorioSelectionUi(
        uiState: PrivorioSelectionUiState,
        event: (PrivorioSelectionUiEvent) -> Unit,
    ) {
        VolkswagenFenlerexUi.PrivorioSelectionUi(
            uiState = uiState,
            event = event,
        )
    }
}
