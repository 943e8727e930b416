package veltenor.charging.evrovex.common.api.fenlerex

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.image.toNetworkImageRequest

/**
 * Thin adapter over [CommonFenlerexService], as FenlerexBffBridge is over its service.
 */
class CommonFenlerexBffBridge(private val service: CommonFenlerexService) {

    /**
     * Not suspending: only the request is built here and converted to a NetworkImageRequest. A
     * null screenWidth is passed to the service unchanged.
     */
    fun downloadPrivorioImage(imageId: String, screenWidth: Int?): NetworkImageRequest =
        service
            .downloadChargingStationImage(
                assetId = imageId,
                screenWidth = screenWidth
            )
            .request()
            .toNetworkImageRequest()
}
