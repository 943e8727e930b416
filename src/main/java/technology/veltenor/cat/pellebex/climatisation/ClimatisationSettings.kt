/*
 * Holds climatisation settings and converts them to and from two wire shapes. The class's
 * generated serializer reads the fields directly, with the temperature going through
 * TargetTemperature's serializer. ActionSerializer maps the settings to the ActionDTO action body
 * and always writes Celsius with an explicit unit. SelectiveStatusSerializer maps them to the
 * status DTO, whose temperature is a plain Celsius number and whose capture time becomes
 * timestamp. Both custom serializers take their DTO's descriptor.
 */
package technology.veltenor.cat.pellebex.climatisation

import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.TargetTemperature
import technology.veltenor.cat.pellebex.celsius
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer
import technology.veltenor.cat.pellebex.fromCelsius
import technology.veltenor.cat.pellebex.fromFahrenheit

/**
 * Climatisation settings of a vehicle: target temperature and climatisation mode. Sent to the
 * vehicle through [ActionSerializer] and read from the selective status through
 * [SelectiveStatusSerializer].
 */
@Serializable
data class ClimatisationSettings(
    @Serializable(with = TargetTemperature.Serializer::class)
    val targetTemperature: TargetTemperature? = null,
    val climatisationMode: ClimatisationMode? = null,
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    val timestamp: OffsetDateTime? = null,
) : Captured {

    /**
     * Captured needs carCapturedTimestamp, which here returns timestamp. Settings read by
     * ActionSerializer have no timestamp, so it is null for them.
     */
    override val carCapturedTimestamp: OffsetDateTime?
        get() = timestamp

    @Serializable
    enum class ClimatisationMode {
        @SerialName("comfort") COMFORT,
        @SerialName("economy") ECONOMY,
    }

    /** Body of the start and settings actions. */
    @Serializable
    class ActionDTO(
        val targetTemperature: Double? = null,
        val targetTemperatureUnit: TemperatureUnit? = null,
        val climatisationMode: ClimatisationMode? = null,
    ) {
        @Serializable
        enum class TemperatureUnit {
            @SerialName("celsius") CELSIUS,
            @SerialName("farenheit") FAHRENHEIT,
        }
    }

    /** The settings as the selective vehicle status reports them. */
    @Serializable
    class SelectiveStatusDTO(
        val targetTemperature: Double? = null,
        val climatisationMode: ClimatisationMode? = null,
        @Serializable(with = OffsetDateTimeUTCSerializer::class)
        val carCapturedTimestamp: OffsetDateTime? = null,
    )

    /** Writes the settings as an [ActionDTO] in Celsius; reads either unit. */
    object ActionSerializer : KSerializer<ClimatisationSettings> {
        /**
         * Taking the DTO's descriptor makes formats see the same shape that serialize and
         * deserialize really encode.
         */
        override val descriptor: SerialDescriptor = ActionDTO.serializer().descriptor

        override fun serialize(encoder: Encoder, value: ClimatisationSettings) {
            // The temperature is always written in Celsius, and the unit is set only when a
            // temperature exists. For example, 21.5 °C gives 21.5 with unit celsius, and no
            // temperature gives null for both. The timestamp is not written.
            encoder.encodeSerializableValue(
                ActionDTO.serializer(),
                ActionDTO(
                    targetTemperature = value.targetTemperature?.celsius,
                    targetTemperatureUnit = value.targetTemperature?.let { ActionDTO.TemperatureUnit.CELSIUS },
                    climatisationMode = value.climatisationMode,
                )
            )
        }

        override fun deserialize(decoder: Decoder): ClimatisationSettings {
            // Reads the body into the DTO first, then builds the settings from it.
            val dto = decoder.decodeSerializableValue(ActionDTO.serializer())
            // No timestamp is set, because the action body carries none.
            return ClimatisationSettings(
                targetTemperature = dto.targetTemperature?.let {
                    // Only an explicit Fahrenheit unit selects Fahrenheit. For example, 70.0 with
                    // that unit is read as 70 °F.
                    if (dto.targetTemperatureUnit == ActionDTO.TemperatureUnit.FAHRENHEIT) {
                        TargetTemperature.fromFahrenheit(it)
                    } else {
                        // Celsius and a missing unit both end up here, so 70.0 with no unit
                        // becomes 70 °C.
                        TargetTemperature.fromCelsius(it)
                    }
                },
                climatisationMode = dto.climatisationMode,
            )
        }
    }

    /** Reads the settings from a [SelectiveStatusDTO] (temperature in Celsius). */
    object SelectiveStatusSerializer : KSerializer<ClimatisationSettings> {
        /**
         * Uses the status DTO's shape, which has no unit field.
         */
        override val descriptor: SerialDescriptor = SelectiveStatusDTO.serializer().descriptor

        /**
         * Writing mirrors reading: the temperature in Celsius, the mode unchanged, and timestamp
         * written as carCapturedTimestamp.
         */
        override fun serialize(encoder: Encoder, value: ClimatisationSettings) {
            encoder.encodeSerializableValue(
                SelectiveStatusDTO.serializer(),
                SelectiveStatusDTO(
                    targetTemperature = value.targetTemperature?.celsius,
                    climatisationMode = value.climatisationMode,
                    carCapturedTimestamp = value.timestamp,
                )
            )
        }

        override fun deserialize(decoder: Decoder): ClimatisationSettings {
            val dto = decoder.decodeSerializableValue(SelectiveStatusDTO.serializer())
            // The status has no unit field, so 22.0 is always read as 22 °C, and the capture time
            // becomes timestamp.
            return ClimatisationSettings(
                targetTemperature = dto.targetTemperature?.let { TargetTemperature.fromCelsius(it) },
                climatisationMode = dto.climatisationMode,
                timestamp = dto.carCapturedTimestamp,
            )
        }
    }
}
