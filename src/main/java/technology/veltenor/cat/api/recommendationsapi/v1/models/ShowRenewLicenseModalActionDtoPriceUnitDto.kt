/*
 * Serializable price unit: a required type plus an optional runtime, null when absent.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class ShowRenewLicenseModalActionDtoPriceUnitDto(
    val type: PriceUnitDtoTypeDto,
    val runtime: Int? = null
)
