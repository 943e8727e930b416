/*
 * Decodes one service category with kotlinx.serialization; each field defaults to null, so keys
 * absent from the input decode without error.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AvailableServicesResponse(
    val categoryId: String? = null,
    val categoryName: String? = null,
    val contents: List<AvailableServicesContentResponse>? = null,
    val sortNumber: Int? = null
)
