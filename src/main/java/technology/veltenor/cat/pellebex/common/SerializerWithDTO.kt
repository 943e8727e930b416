/*
 * Provides a base KSerializer that maps a domain type to and from a separate DTO type. A subclass
 * supplies only the DTO serializer and the two conversion functions. Encoding runs getDTO and then
 * writes the DTO; decoding reads a DTO and then runs getValue.
 */
package technology.veltenor.cat.pellebex.common

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject

abstract class SerializerWithDTO<Type, DTOType>: KSerializer<Type> {
	/**
	 * The descriptor comes from JsonObject rather than from DTOType.
	 */
	override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

	abstract val dtoSerializer: KSerializer<DTOType>

	abstract fun getDTO(value: Type): DTOType
	abstract fun getValue(dto: DTOType): Type

	override fun deserialize(decoder: Decoder): Type {
		// Because of the casts to JsonDecoder and JsonEncoder, only the Json format works; any
		// other decoder or encoder throws ClassCastException.
		return this.getValue((decoder as JsonDecoder)
			.decodeSerializableValue(
				this.dtoSerializer as DeserializationStrategy<DTOType>))
	}

	override fun serialize(encoder: Encoder, value: Type) {
		(encoder as JsonEncoder)
			.encodeSerializableValue(
				this.dtoSerializer as SerializationStrategy<DTOType>,
				this.getDTO(value))
	}
}
