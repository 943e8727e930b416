/*
 * One seat decoded from JSON: the shared id, name and uri, plus optional seat details.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.seating.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.DataObject

/**
 * Missing optional keys decode as null, and unknown keys are ignored.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class SeatingSeat(
    override val id: String,
    override val name: String,
    override val uri: String,
    val isSeatOnDriverSide: Boolean? = null,
    val location: String? = null
) : DataObject
