@file:JvmName("LanveZoOverviewPreviewStateKt")

package veltenor.charging.evrovex.preview.lanvezo

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoContract
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.PopUp
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.Status
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.UpsellCta

/**
 * These three contracts cover the UpdateRequired, NotActive and Error statuses. The third has a
 * null evccId, so the list also shows a contract without one.
 */
private val lanveZoContracts = listOf(
    LanveZoContract(
        id = "234",
        name = "Logpay",
        evccId = "AT001 C 000a Z000 0000",
        status = Status.UpdateRequired,
        popup = PopUp.ShowDefaultPopUp,
        loading = false,
        canDeleteVehicle = false,

    ),
    LanveZoContract(
        id = "345",
        name = "Aral Pulse",
        evccId = "AT001 C 000a Z000 0000",
        status = Status.NotActive,
        popup = PopUp.ShowDefaultPopUp,
        loading = false,
        canDeleteVehicle = false,

    ),
    LanveZoContract(
        id = "456",
        name = "AT001 C 000a Z000 0000",
        evccId = null,
        status = Status.Error,
        popup = PopUp.ShowDefaultPopUp,
        loading = false,
        canDeleteVehicle = false,

    )
)

/**
 * The active contract is kept apart from contracts and is the only one with Status.Active and
 * PopUp.ShowVehiclePopUp. upsellCta is null here.
 */
private val overviewState = UiState.content(
    LanveZoOverviewUiState(
        upsellCta = null,
        activeContract = LanveZoContract(
            id = "123",
            name = "Powerpass",
            evccId = null,
            status = Status.Active,
            popup = PopUp.ShowVehiclePopUp,
            loading = false,
            canDeleteVehicle = false,

        ),
        contracts = lanveZoContracts,
        screenToShow = ScreenToShow.ShowOverviewScreen,
    )
)

/**
 * This is the empty case: no active contract, an empty contracts list, and UpsellCta.Subscribe
 * set.
 */
private val emptyOverviewState = UiState.content(
    LanveZoOverviewUiState(
        upsellCta = UpsellCta.Subscribe,
        activeContract = null,
        contracts = emptyList(),
        screenToShow = ScreenToShow.ShowOverviewScreen,
    )
)

/**
 * Public aliases of the private states, so the provider classes and other previews share the same
 * instances.
 */
@EvroVexSdkInternalApi
val previewLanveZoOverView: UiState<LanveZoOverviewUiState> = overviewState

@EvroVexSdkInternalApi
val previewLanveZoOverViewEmpty: UiState<LanveZoOverviewUiState> = emptyOverviewState
