package technology.veltenor.cat.pellebex

import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import technology.veltenor.cat.pellebex.common.serializers.ContextualizedErrorContextSerializer
import technology.veltenor.cat.rccutility.BFFError
import technology.veltenor.cat.utility.error.ContextualizedError
import technology.veltenor.cat.utility.error.ContextualizedErrorContext

/**
 * Extension property to retrieve the error of an [Either] object if it is in an error state.
 *
 * @see Either
 *
 * @return The error of this [Either] object if it exists (i.e., [Either.Error]).
 *         Returns null if this [Either] object represents a successful value.
 *
 */
public val <ValueType : Captured> Either<ValueType>.errorOrNull: Either.Error<ValueType>?
    get() = (this as? Either.Error<ValueType>)

/**
 * Extension property to retrieve the car-captured timestamp of an [Either] object if it is in a value state.
 *
 * @see Either.Error
 *
 * @return The car-captured timestamp of this [Either] object if it exists (i.e., [Either.Value]).
 *         Returns null if this [Either] object represents an error.
 *
 */
public val <ValueType : Captured> Either<ValueType>.timestampOrNull: OffsetDateTime?
    get() = (this as? Either.Value<ValueType>)?.value?.carCapturedTimestamp

/**
 * Extension property to retrieve the value of an [Either] object if it is in a value state.
 *
 * @see Either.Value
 *
 * @return The value of this [Either] object if it exists (i.e., [Either.Value]).
 *         Returns null if this [Either] object represents an error.
 *
 */
public val <ValueType : Captured> Either<ValueType>.valueOrNull: ValueType?
    get() = (this as? Either.Value<ValueType>)?.value

/**
 * Holds either a value or an error and is (de)serialized as a JSON object by [Either.Serializer].
 *
 * An object with a "value" key becomes an [Either.Value], or an [Either.Error.JSON] if that value
 * cannot be decoded. An object with an "error" key becomes an [Either.Error.BFF]. For errors, an
 * optional "context" key is decoded with [ContextualizedErrorContextSerializer].
 */
@Serializable(with = Either.Serializer::class)
sealed class Either<ValueType: Captured> {

    /**
     * Error returned instead of a value: either an error reported as [BFFError] ([BFF]), or a
     * value that could not be decoded ([JSON]).
     */
    @Serializable
    sealed class Error<ValueType: Captured>
        : Either<ValueType>(), ContextualizedError {

        override val description: String
            get() = super.description

        /**
         * The setter is internal, so the serializer can attach the decoded context after
         * construction.
         */
        abstract override var context: ContextualizedErrorContext
            internal set

        @Serializable
        class BFF<ValueType: Captured>(
            val error: BFFError
        ) : Error<ValueType>() {

            @Serializable(with = ContextualizedErrorContextSerializer::class)
            override var context = ContextualizedErrorContext()
                internal set

            /**
             * Built on each read, so it reflects the context at the time it is read.
             */
            val pelleBexError: PelleBex.Error.BFF.Generic
                get() = PelleBex.Error.BFF.Generic(error, context)

            // Only the error takes part in equality; the context does not.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as BFF<*>
                return error == other.error
            }

            /**
             * Uses only the error, to stay consistent with equals.
             */
            override fun hashCode(): Int {
                return error.hashCode()
            }

            override fun toString(): String {
                return "Either.Error.BFF(error=$error, context=$context)"
            }
        }

        @Serializable
        class JSON<ValueType: Captured>(

            @Transient
            val exception: Exception? = null,

            @SerialName("value")
            val failedValueJson: JsonObject?

        ) : Error<ValueType>() {

            @Serializable(with = ContextualizedErrorContextSerializer::class)
            override var context: ContextualizedErrorContext = ContextualizedErrorContext()
                internal set

            override fun toString(): String {
                return "Either.Error.JSON(exception=$exception, failedValueJson=$failedValueJson, context=$context)"
            }
        }
    }

    /**
     * Successfully decoded value.
     */
    @Serializable
    data class Value<ValueType: Captured>(
        val value: ValueType
    ): Either<ValueType>()

    class Serializer<ValueType: Captured>(
        private val valueTypeSerializer: KSerializer<ValueType>
    ) : KSerializer<Either<ValueType>?> {
        /**
         * The generic JsonObject descriptor is used because the actual shape depends on which key
         * is present.
         */
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun deserialize(decoder: Decoder): Either<ValueType>? {

            // Only the Json format is supported; any other decoder fails this cast with a
            // ClassCastException.
            val json = (decoder as JsonDecoder).json

            val jsonObject = decoder.decodeSerializableValue(JsonObject.serializer())

            val jsonObjectValue = jsonObject["value"]
            val jsonObjectError = jsonObject["error"]

            // When both "value" and "error" are present, "value" wins and "error" is ignored.
            return if (jsonObjectValue != null) {
                try {
                    val valueObject = json.decodeFromJsonElement(valueTypeSerializer, jsonObjectValue)
                    Value(valueObject)
                } catch (exception: Exception) {
                    // The raw value is kept only when "value" holds a JSON object; otherwise it
                    // is null.
                    val jsonObjectFailedValue = jsonObjectValue as? JsonObject
                    val error = Error.JSON<ValueType>(
                        exception = exception,
                        failedValueJson = jsonObjectFailedValue
                    )
                    // Without a "context" key, or when it decodes to null, the error keeps its
                    // default empty context.
                    jsonObject["context"]?.let {
                        val context =
                            json.decodeFromJsonElement(ContextualizedErrorContextSerializer, it)

                        context?.let { contextN ->
                            error.context = contextN
                        }
                    }
                    error
                }
            } else if (jsonObjectError != null) {
                // Unlike "value", a BFFError that cannot be decoded is not caught and propagates
                // to the caller.
                val error = Error.BFF<ValueType>(
                    json.decodeFromJsonElement(BFFError.serializer(), jsonObjectError)
                )
                jsonObject["context"]?.let {
                    val context =
                        json.decodeFromJsonElement(ContextualizedErrorContextSerializer, it)
                    context?.let { contextN ->
                        error.context = contextN
                    }
                }
                error
            } else {
                // An object with neither key decodes to null rather than to an error.
                null
            }
        }

        override fun serialize(encoder: Encoder, value: Either<ValueType>?) {
            when (value) {
                is Error.BFF<ValueType> -> {
                    Error.BFF.serializer(valueTypeSerializer).serialize(encoder, value)
                }
                is Error.JSON<ValueType> -> {
                    // The exception is @Transient and is not written; only the raw value JSON and
                    // context are.
                    Error.JSON.serializer(valueTypeSerializer).serialize(encoder, value)
                }
                is Value -> {
                    Value.serializer(valueTypeSerializer).serialize(encoder, value)
                }
                // Nothing is written for a null value.
                null -> Unit
            }
        }
    }
}
