/*
 * Serializable POI config; id, type and version have no defaults, so decoding requires all three.
 */
package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class POIConfigDto(val id: String, val type: POIConfigDtoTypeDto, val version: Int)
