package app.fenlerex

import veltenor.charging.evrovex.common.api.fenlerex.CommonFenlerexBffBridge
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.utils.calculateScreenWidth

/**
 * The image loader handed to the privorio selection: builds the request for a privorio image
 * sized to the screen width (null width passed on unchanged), as PrivorioImageFunction does over
 * the kitten bridge. [kind] names the case of the merged lambda class; every case downloads.
 */
internal class BridgeLambda(
    private val bridge: CommonFenlerexBffBridge,
    private val kind: Int
) : (String) -> NetworkImageRequest {
    override fun invoke(imageId: String): NetworkImageRequest =
        bridge.downloadPrivorioImage(imageId, calculateScreenWidth())
}
