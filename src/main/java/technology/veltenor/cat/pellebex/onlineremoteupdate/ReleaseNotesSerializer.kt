/*
 * Converts release notes to and from a JSON object that holds an "items" array, and works only
 * with JSON decoders and encoders, as the require checks enforce. Decoding reads the whole JSON
 * value, decodes each array entry with the item serializer and drops entries that fail. Encoding
 * writes every item back under "items".
 */
package technology.veltenor.cat.pellebex.onlineremoteupdate

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

internal object ReleaseNotesSerializer : KSerializer<VehicleSoftware.ReleaseNotes> {

    /**
     * The descriptor declares no elements because both directions read or write a whole JSON
     * element.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(serialName = "ReleaseNotes") {
        }

    override fun deserialize(decoder: Decoder): VehicleSoftware.ReleaseNotes {
        require(decoder is JsonDecoder)

        // jsonObject throws if the value is not an object, and jsonArray throws if "items" is not
        // an array; both sit outside runCatching, so either fails the whole decode.
        val json = decoder.decodeJsonElement()

        // Items that fail to decode are skipped instead of failing the whole list.
        val itemList = json.jsonObject["items"]?.let { itemsJson ->
            itemsJson.jsonArray.mapNotNull { rawItem ->
                runCatching {
                    // Any exception while decoding an item yields null, so three raw items with
                    // one malformed entry give a list of two.
                    val item = decoder.json.decodeFromJsonElement(
                        VehicleSoftware.ReleaseNotes.ReleaseNoteItem.serializer(),
                        rawItem
                    )
                    item
                }.getOrNull()
            }
        } ?: listOf()

        // A missing "items" key gives an empty list.
        return VehicleSoftware.ReleaseNotes(itemList)
    }

    override fun serialize(encoder: Encoder, value: VehicleSoftware.ReleaseNotes) {
        require(encoder is JsonEncoder)

        val itemsJson = value.items.map {
            encoder.json.encodeToJsonElement(
                VehicleSoftware.ReleaseNotes.ReleaseNoteItem.serializer(),
                it
            )
        }

        // The output always has the single key "items", even for an empty list, so deserialize can
        // read it back.
        val json = JsonObject(mapOf("items" to JsonArray(itemsJson)))

        return encoder.encodeJsonElement(json)
    }
}
