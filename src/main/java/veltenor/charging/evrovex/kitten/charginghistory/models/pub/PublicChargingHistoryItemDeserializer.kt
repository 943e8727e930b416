/*
 * Chooses which item subtype to decode from each JSON history item by looking at its "type" field.
 * Only the value "chargingRecord" gives a ChargingRecordItem, and every other case gives a
 * MonthItem.
 */
package veltenor.charging.evrovex.kitten.charginghistory.models.pub

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class PublicChargingHistoryItemDeserializer : JsonContentPolymorphicSerializer<PublicChargingHistoryResponseItem>(
    PublicChargingHistoryResponseItem::class
) {
    /**
     * For example, {"type":"month"}, an object with no "type" key, and a null "type" all decode as
     * MonthItem. The jsonObject and jsonPrimitive lookups throw if the element or its "type" value
     * has the wrong JSON shape.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<PublicChargingHistoryResponseItem> {
        val content = element.jsonObject["type"]
            ?.jsonPrimitive?.content

        return if (content == "chargingRecord") {
            PublicChargingHistoryResponseItem.ChargingRecordItem.serializer()
        } else {
            PublicChargingHistoryResponseItem.MonthItem.serializer()
        }
    }
}
