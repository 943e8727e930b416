/*
 * Kotlinx-serializable value pairing a resource category and text with two integer fields.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Unknown JSON keys are skipped when decoding; counter and type fall back to 0 when absent, while
 * resourceCategory and text must be present.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class CMImageDataType(
    val counter: Int = 0,
    val resourceCategory: CMResourceCategoryEnum,
    val text: String,
    val type: Int = 0,
)
