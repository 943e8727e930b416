/*
 * Holds one offered service's description, items, price, recommended flag, identifiers and sort
 * number, decoded from serialized data by kotlinx.serialization.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes as null instead of failing.
 */
@Serializable
data class AvailableServicesContentResponse(
    val description: String? = null,
    val items: List<AvailableServicesItemResponse>? = null,
    val price: AvailableServicesPriceResponse? = null,
    val recommended: Boolean? = null,
    val serviceId: String? = null,
    val serviceName: String? = null,
    val sortNumber: Int? = null
)
