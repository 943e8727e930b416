/*
 * The JSON reply listing all seats, wrapping SeatingSeat items in the shared full-response shape.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.seating.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullObject
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullResponse

/**
 * Unknown JSON keys are skipped on decoding, so extra fields sent by the server do not stop
 * parsing.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class SeatingGetAllSeatsResponse(
    override val full: FullObject<SeatingSeat>,
    override val type: String
) : FullResponse<SeatingSeat>
