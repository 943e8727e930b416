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
 * null subtitle, so the list also shows a contract without one.
 */
private val lanveZoContracts = listOf(
    LanveZoContract(
        emaid = "234",
        title = "Logpay",
        subtitle = "AT001 C 000a Z000 0000",
        contractStatus = Status.UpdateRequired,
        popUp = PopUp.ShowDefaultPopUp,
        isDefaultModalOpen = false,
        isVehicleModalOpen = false,
    ),
    LanveZoContract(
        emaid = "345",
        title = "Aral Pulse",
        subtitle = "AT001 C 000a Z000 0000",
        contractStatus = Status.NotActive,
        popUp = PopUp.ShowDefaultPopUp,
        isDefaultModalOpen = false,
        isVehicleModalOpen = false,
    ),
    LanveZoContract(
        emaid = "456",
        title = "AT001 C 000a Z000 0000",
        subtitle = null,
        contractStatus = Status.Error,
        popUp = PopUp.ShowDefaultPopUp,
        isDefaultModalOpen = false,
        isVehicleModalOpen = false,
    )
)

/**
 * The promoted (active) contract is kept apart from contracts and is the only one with Status.Active and
 * PopUp.ShowVehiclePopUp. upsellCta is null here.
 */
private val overviewState = UiState.content(
    LanveZoOverviewUiState(
        upsellCta = null,
        promotedContract = LanveZoContract(
            emaid = "123",
            title = "Powerpass",
            subtitle = null,
            contractStatus = Status.Active,
            popUp = PopUp.ShowVehiclePopUp,
            isDefaultModalOpen = false,
            isVehicleModalOpen = false,
        ),
        contracts = lanveZoContracts,
        screenToShow = ScreenToShow.ShowOverviewScreen,
    )
)

/**
 * This is the empty case: no promoted contract, an empty contracts list, and UpsellCta.Subscribe
 * set.
 */
private val emptyOverviewState = UiState.content(
    LanveZoOverviewUiState(
        upsellCta = UpsellCta.Subscribe,
        promotedContract = null,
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
