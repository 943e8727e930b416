package veltenor.charging.evrovex.preview.fenlerex.detail

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.common.AuthorizeChargingButtonStatus
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailUIState

/**
 * Wrapped in UiState.content so the preview shows the loaded screen. Every section flag is true so
 * all sections appear together, while the last-used and consumed PIN and location rows stay
 * hidden. Dates and durations are passed as ready-made display strings, so nothing is formatted
 * here. One image entry is enough to fill the image slot.
 */
@EvroVexSdkInternalApi
public val previewPrivoRioDetail: UiState<PrivoRioDetailUIState> = UiState.content(
    PrivoRioDetailUIState(
        privoRioId = "123",
        chargePointId = "available",
        privoRioName = "Sample PrivoRio",
        isAdhocPinChargeEnabled = true,
        authorizeChargingButtonStatus = AuthorizeChargingButtonStatus.AUTHORIZE_CHARGING,
        authMode = "123",
        pin = "1kWh",
        createdAt = "07.06.2023, 23:45",
        expiredAt = "1 hour",
        lastUsedTime = "App",
        isLastUsedVisible = false,
        isConsumedPinVisible = false,
        isConsumedLocationVisible = false,
        status = "Available",
        statusDescription = "The privorio is ready to charge. The charging process starts when an authorization is available and a vehicle is connected.",
        isPrivorioDetailsVisible = true,
        isEditBraveVexVisible = true,
        isFirmwareVisible = true,
        isPrivorioManagementVisible = true,
        isAuthManagementVisible = true,
        isRemovePrivorioVisible = true,
        isHelpVisible = true,
        privorioImages = listOf(
            NetworkImageRequest("http://fake.url"),
        )
    )
)
