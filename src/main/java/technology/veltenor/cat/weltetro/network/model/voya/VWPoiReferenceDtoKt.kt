/*
 * Converts a decoded VWPoiReferenceDto into the app's VWPoiReference and carries vwGroupId over,
 * including null.
 */
@file:JvmName("VWPoiReferenceDtoKt")

package technology.veltenor.cat.weltetro.network.model.voya

import technology.veltenor.cat.weltetro.model.VWPoiReference

internal fun VWPoiReferenceDto.toVwPoiReference(): VWPoiReference {
    return VWPoiReference(
        vwGroupId = vwGroupId
    )
}
