/*
 * Parses stored vehicle JSON into VehiclePersistableData only if its serializedVersion is 22, and
 * reports any problem as a Result failure instead of throwing. The JvmName makes Java callers see
 * these functions under VehiclePersistableDataKt.
 */
@file:JvmName("VehiclePersistableDataKt")

package technology.veltenor.cat.pellebex

import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.JsonPrimitive

fun Json.checkVersionAndParseToPersistableData(persistedData: String): Result<VehiclePersistableData> {
    return try {
        val jsonObject = parseToJsonElement(persistedData).jsonObject
        // If the key is missing or its value is not a primitive, the cast throws. If the value is
        // not an integer, int throws. The catch below turns both into a failure.
        val persistableDataVersion = (jsonObject["serializedVersion"] as JsonPrimitive).int
        if (persistableDataVersion != 22) {
            Result.failure(SerializationException("Invalid version of PersistableData has been tried to decode. Expected 22, found = $persistableDataVersion."))
        } else {
            val persistedVehicle: VehiclePersistableData = decodeFromJsonElement(jsonObject)
            Result.success(persistedVehicle)
        }
    } catch (exception: Exception) {
        Result.failure(exception)
    }
}
