/*
 * Loads a bundled sample routes response. A BEV engine type selects the EV sample, and every other
 * type selects the non-EV one. The whole resource is read as text, and use closes the reader. The
 * default Json then decodes it, which throws on keys unknown to RoutesDto.
 */
package technology.veltenor.cat.navigation.routing.utils

import android.content.Context
import kotlinx.serialization.json.Json
import technology.veltenor.cat.navigation.routing.R
import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType
import technology.veltenor.cat.navigation.routing.network.model.RoutesDto

internal fun getSampleResponse(context: Context, vehicleEngineType: VehicleEngineType): RoutesDto {
    val rawResId = when (vehicleEngineType) {
        VehicleEngineType.BEV -> R.raw.sample_ev_response
        else -> R.raw.sample_none_ev_response
    }
    val jsonString = context.resources.openRawResource(rawResId)
        .bufferedReader()
        .use { it.readText() }
    return Json.decodeFromString<RoutesDto>(jsonString)
}
