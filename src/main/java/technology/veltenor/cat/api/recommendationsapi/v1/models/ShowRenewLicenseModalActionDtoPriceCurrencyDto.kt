/*
 * Serializable currency: symbol must be present; a missing isoCode decodes as null.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class ShowRenewLicenseModalActionDtoPriceCurrencyDto(
    val isoCode: String? = null,
    val symbol: String,
)
