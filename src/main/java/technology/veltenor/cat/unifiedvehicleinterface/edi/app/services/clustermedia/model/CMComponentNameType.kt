/*
 * Serializable model pairing a package class with a package name, both as strings.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Extra JSON keys are skipped when decoding rather than causing an error.
 */
@JsonIgnoreUnknownKeys
@Serializable
data class CMComponentNameType(
    val packageClass: String,
    val packageName: String,
)
