/*
 * Builds one fixed overview state with two station items and exposes it through a public getter
 * over a private value. The two items share their button status, section visibility and image
 * request. They differ only in id, name, figures, availability flags and status text, so one
 * preview shows both the filled and the empty card. The empty strings in the second item line up
 * with its false energy and duration flags. The first item's figures are ready-formatted text,
 * such as "245,2 kWh" with a comma as the decimal mark, so no formatting runs in the preview.
 */
package veltenor.charging.evrovex.preview.fenlerex.overview

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.common.AuthorizeChargingButtonStatus
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewItem
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewUiState

/**
 * The two items show both card layouts: the first is available with time and charge figures, and
 * the second is unavailable with empty figures. No charging station is polling.
 */
private val previewOverview = UiState.content(
  FenlerexOverviewUiState(
    items = listOf(
      FenlerexOverviewItem(
        id = "1",
        name = "Privorio 1",
        isAuthorizeStopChargingSectionVisible = true,
        authorizeChargingButtonStatus = AuthorizeChargingButtonStatus.AUTHORIZE_CHARGING,
        formattedDuration = "1d 14h 45m",
        formattedEnergy = "245,2 kWh",
        isEnergyAvailable = true,
        isDurationAvailable = true,
        isChargingInProgress = false,
        isChargingPaused = false,
        isWaitingForAuthorization = false,
        isChargingNotPossible = false,
        statusDescription = "Available",
        imageRequests = listOf(NetworkImageRequest(url = "http://fake.url")),
        isButtonLoading = false
      ),
      FenlerexOverviewItem(
        id = "2",
        name = "Privorio 2",
        isAuthorizeStopChargingSectionVisible = true,
        authorizeChargingButtonStatus = AuthorizeChargingButtonStatus.AUTHORIZE_CHARGING,
        formattedDuration = "",
        formattedEnergy = "",
        isEnergyAvailable = false,
        isDurationAvailable = false,
        isChargingInProgress = false,
        isChargingPaused = false,
        isWaitingForAuthorization = false,
        isChargingNotPossible = false,
        statusDescription = "Unavailable",
        imageRequests = listOf(NetworkImageRequest(url = "http://fake.url")),
        isButtonLoading = false
      )
    ),
    isPollingLoading = false
  )
)

/**
 * Each read returns the same object, which is built once when the file initializes. The getter
 * only exposes that private instance, so no state is rebuilt per call.
 */
@EvroVexSdkInternalApi
public val previewFenlerexOverview: UiState<FenlerexOverviewUiState>
    get() = previewOverview
