/*
 * Turns a generic HVAC value control into the seat ventilation form by decoding again the raw JSON
 * that its serializer kept.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

fun HvacValueControl.asSeatVentilationValueControl(): HvacSeatVentilationValueControlResponse? {
    // Returns null when no raw JSON was captured; missing required fields make the decode throw.
    return this.selfJsonElement?.let {
        Json.decodeFromJsonElement<HvacSeatVentilationValueControlResponse>(it)
    }
}
