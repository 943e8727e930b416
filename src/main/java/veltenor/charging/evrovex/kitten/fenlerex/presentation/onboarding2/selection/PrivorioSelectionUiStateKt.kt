/*
 * Builds UI state from the view model's state, turning each configuration into a presentation
 * whose image comes from a function the caller supplies.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfiguration

/**
 * Copies the fields one to one, renaming displayName to name, and calls getImage once, with
 * imageId.
 */
internal fun ChargingStationSupportedConfiguration.toPresentation(
    getImage: (String) -> NetworkImageRequest,
) = PrivorioSelectionPresentation(
    name = displayName,
    description = description,
    hasPairingOptions = hasPairingOptions,
    hasQrCodeSupported = qrCodeSupported,
    image = getImage(imageId),
)

/**
 * The selection is converted apart from the list, so getImageRequest runs again for it, and a null
 * selection stays null.
 */
internal fun PrivorioSelectionViewModelState.toUiState(
    getImageRequest: (String) -> NetworkImageRequest,
) = PrivorioSelectionUiState(
    fenlerex = fenlerex.map { it.toPresentation(getImageRequest) },
    isFetchingFenlerex = isFetchingFenlerex,
    selectedPrivorio = selectedPrivorio?.toPresentation(getImageRequest),
    error = error,
)
