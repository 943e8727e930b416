/*
 * Picks which HomeChargingHistoryResponseItem subtype decodes each JSON object by reading its
 * "type" field, so a single list can hold both charging records and month entries.
 */
package veltenor.charging.evrovex.kitten.charginghistory.models.home

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class HomeChargingHistoryItemDeserializer :
    JsonContentPolymorphicSerializer<HomeChargingHistoryResponseItem>
        (HomeChargingHistoryResponseItem::class) {
    // Items typed "charging_record" are records; everything else is treated as a month entry.
    override fun selectDeserializer(element: JsonElement)
            : DeserializationStrategy<HomeChargingHistoryResponseItem> =
        when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            "charging_record" ->
                HomeChargingHistoryResponseItem.ChargingRecordItem.serializer()

            else ->
                HomeChargingHistoryResponseItem.MonthItem.serializer()
        }
}
