/*
 * Converts onboarding configurations and view-model state into screen state, resolving each image
 * id through a function the caller supplies.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfiguration

/**
 * Copies fields one to one, renaming displayName to name and qrCodeSupported to
 * hasQrCodeSupported; getImage runs once per call.
 */
internal fun ChargingStationSupportedConfiguration.toPresentation(
    getImage: (imageId: String) -> NetworkImageRequest
): PrivorioSelectionPresentation {
    return PrivorioSelectionPresentation(
        name = this.displayName,
        description = this.description,
        hasPairingOptions = this.hasPairingOptions,
        hasQrCodeSupported = this.qrCodeSupported,
        image = getImage(this.imageId)
    )
}

/**
 * The selection is mapped apart from the list, so getImageRequest runs once per entry plus once
 * more for a non-null selection.
 */
internal fun PrivorioSelectionViewModelState.toUiState(
    getImageRequest: (imageId: String) -> NetworkImageRequest
): PrivorioSelectionUiState =
    PrivorioSelectionUiState(
        fenlerex = this.fenlerex.map { it.toPresentation(getImageRequest) },
        isFetchingFenlerex = this.isFetchingFenlerex,
        selectedPrivorio = selectedPrivorio?.toPresentation(getImageRequest),
        error = this.error
    )
