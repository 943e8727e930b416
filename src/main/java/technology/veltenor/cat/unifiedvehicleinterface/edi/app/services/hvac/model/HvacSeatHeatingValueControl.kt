/*
 * Turns the JSON held in selfJsonElement into a seat-heating response, or returns null when no
 * JSON is held.
 */
@file:JvmName("HvacSeatHeatingValueControlResponseKt")

package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

fun HvacValueControl.asSeatHeatingValueControl(): HvacSeatHeatingValueControlResponse? {
    val element = selfJsonElement ?: return null

    // Uses the default Json, so a missing required field or a wrong type throws instead of
    // returning null.
    return Json.decodeFromJsonElement<HvacSeatHeatingValueControlResponse>(element)
}
