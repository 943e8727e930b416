/*
 * Decodes an HvacValueControl by reading the raw JSON element once, taking the DataResponse fields
 * from it and keeping the element for later typed decoding. Encoding writes only id, name and uri
 * through the DataResponse serializer, so the raw element is not written out.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.DataResponse

internal object HvacValueControlSerializer : KSerializer<HvacValueControl> {

    private val dataResponseSerializer = DataResponse.serializer()
    /**
     * Reuses the DataResponse structure under this object's class name as its serial name.
     */
    override val descriptor: SerialDescriptor = SerialDescriptor(
        serialName = this::class.java.name,
        original = dataResponseSerializer.descriptor
    )

    override fun deserialize(decoder: Decoder): HvacValueControl {
        // The input can be read only once, so the element is captured first and both the base
        // fields and selfJsonElement come from it.
        val selfJsonElement = (decoder as? JsonDecoder)?.decodeJsonElement()
        val valueControl = if (selfJsonElement != null && decoder is JsonDecoder) {
            decoder.json.decodeFromJsonElement(dataResponseSerializer, selfJsonElement)
        } else {
            // Formats other than JSON decode the base fields directly and leave selfJsonElement
            // null.
            decoder.decodeSerializableValue(dataResponseSerializer)
        }

        return HvacValueControl(
            id = valueControl.id,
            name = valueControl.name,
            uri = valueControl.uri,
            selfJsonElement = selfJsonElement
        )
    }

    override fun serialize(encoder: Encoder, value: HvacValueControl) {
        val valueControl = DataResponse(
            id = value.id,
            name = value.name,
            uri = value.uri
        )
        encoder.encodeSerializableValue(dataResponseSerializer, valueControl)
    }
}
