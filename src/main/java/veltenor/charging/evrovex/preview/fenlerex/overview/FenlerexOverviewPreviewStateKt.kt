package veltenor.charging.evrovex.preview.fenlerex.overview

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.common.AuthorizeChargingButtonStatus
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewItem
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewUiState

/**
 * The two items show both card layouts: the first is a home privorio in the service area with time
 * and charge figures, and the second is outside it with empty figures. showEmptyState is false so
 * the list is drawn instead of the empty view.
 */
private val previewOverview = UiState.content(
  FenlerexOverviewUiState(
    items = listOf(
      FenlerexOverviewItem(
        id = "1",
        name = "Privorio 1",
        pictureRequests = listOf(NetworkImageRequest(url = "http://fake.url")),
        isOperational = true,
        authorizeChargingStatus = AuthorizeChargingButtonStatus.AUTHORIZE_CHARGING,
        endServiceTime = "1d 14h 45m",
        amountCharged = "245,2 kWh",
        inServiceArea = true,
        isHomePrivorio = true,
        markFavorite = false,
        loading = false,
        isConnecting = false,
        connectionStatus = "Available"
      ),
      FenlerexOverviewItem(
        id = "2",
        name = "Privorio 2",
        pictureRequests = listOf(NetworkImageRequest(url = "http://fake.url")),
        isOperational = true,
        authorizeChargingStatus = AuthorizeChargingButtonStatus.AUTHORIZE_CHARGING,
        endServiceTime = "",
        amountCharged = "",
        inServiceArea = false,
        isHomePrivorio = false,
        markFavorite = false,
        loading = false,
        isConnecting = false,
        connectionStatus = "Unavailable"
      )
    ),
    showEmptyState = false
  )
)

/**
 * Every read returns the same shared instance, not a copy.
 */
@EvroVexSdkInternalApi
public val previewFenlerexOverview: UiState<FenlerexOverviewUiState>
    get() = previewOverview
