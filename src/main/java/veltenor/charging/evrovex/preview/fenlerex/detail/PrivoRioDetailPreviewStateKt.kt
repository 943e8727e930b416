package veltenor.charging.evrovex.preview.fenlerex.detail

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.common.AuthorizeChargingButtonStatus
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailUIState

/**
 * Wrapped in UiState.content so the preview shows the loaded screen. Every visibility flag is true so
 * all sections appear together, while no charging state (in progress, paused, not possible,
 * waiting) is set. Dates and durations are passed as ready-made display strings, so nothing is formatted
 * here. One image entry is enough to fill the image slot.
 */
@EvroVexSdkInternalApi
public val previewPrivoRioDetail: UiState<PrivoRioDetailUIState> = UiState.content(
    PrivoRioDetailUIState(
        id = "123",
        status = "available",
        name = "Sample PrivoRio",
        isAuthorizeStopChargingSectionVisible = true,
        authorizeChargingButtonStatus = AuthorizeChargingButtonStatus.AUTHORIZE_CHARGING,
        sessionID = "123",
        amountCharged = "1kWh",
        formattedStartDateTime = "07.06.2023, 23:45",
        chargingTime = "1 hour",
        formattedAuthentication = "App",
        isChargingInProgress = false,
        isChargingPaused = false,
        isChargingNotPossible = false,
        isWaitingForAuthorization = false,
        privoRioInfoTitle = "Available",
        privoRioInfoDescription = "The privorio is ready to charge. The charging process starts when an authorization is available and a vehicle is connected.",
        isStartDateTimeVisible = true,
        isSessionIdVisible = true,
        isEnergyAvailable = true,
        isDurationAvailable = true,
        isAuthenticationVisible = true,
        isChargingSessionLabelVisible = true,
        isInfoButtonVisible = true,
        imageRequests = listOf(
            NetworkImageRequest("http://fake.url"),
        )
    )
)
