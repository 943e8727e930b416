/*
 * Describes one prediction model as received in serialized form: name, descriptions, criticality,
 * type, reset mode, sort order, plus three flags that default to false when absent.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

/**
 * The generated serializer requires ModelType and ResetMode to be serializable as well.
 */
@Serializable
data class PredictionResponse(
    val autoLeadRelevance: Boolean = false,
    val criticality: Int?,
    val criticalityText: String?,
    val iconId: String?,
    val leadRelevance: Boolean = false,
    val modelDescription: String?,
    val modelId: Int?,
    val modelName: String?,
    val modelShortDescription: String?,
    val modelType: ModelType?,
    val resetMode: ResetMode?,
    val sortOrder: Int?,
    val visibility: Boolean = false,
)
