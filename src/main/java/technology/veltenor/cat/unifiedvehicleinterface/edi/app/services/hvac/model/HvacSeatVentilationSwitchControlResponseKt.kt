/*
 * Decodes an HVAC value control's stored JSON element into a seat ventilation switch control.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Yields null when selfJsonElement is null; decoding throws if required fields are missing.
 */
fun HvacValueControl.asSeatVentilationSwitchControl(): HvacSeatVentilationSwitchControlResponse? =
    selfJsonElement?.let { element ->
        Json.decodeFromJsonElement(element)
    }
