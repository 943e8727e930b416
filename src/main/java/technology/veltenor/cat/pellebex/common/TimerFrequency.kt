/*
 * Describes when a timer fires, either at a time of day on a set of weekdays or once at a
 * date-time, and serializes each form through a flat DTO. Each nested Serializer maps a value into
 * its DTO by checking whether the vehicle time is UTC or local and placing it in the matching
 * nullable field. It maps back by preferring the local field over the UTC one.
 */
package technology.veltenor.cat.pellebex.common

import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.OffsetTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer
import technology.veltenor.cat.pellebex.common.serializers.UTCTimeSerializer

/**
 * Represents the frequency of a timer.
 */
sealed class TimerFrequency {

    /**
     * Represents a timer recurring at the specified [targetTime] on the given
     * [repetitionDays].
     */
    @Serializable(with = Recurring.Serializer::class)
    data class Recurring(
        val targetTime: VehicleTime,
        val repetitionDays: Set<DayOfWeek>
    ) : TimerFrequency() {

        /**
         * Holds the time in one of two nullable fields so one shape carries either a UTC or a
         * local time; repetitionDays falls back to an empty set when it is missing from the input.
         */
        @Serializable
        data class DTO(
            @Serializable(UTCTimeSerializer::class)
            internal val targetTime: OffsetTime?,
            @Contextual
            internal val targetTimeLocal: LocalTime?,
            val repetitionDays: Set<DayOfWeek> = emptySet()
        )

        object Serializer : SerializerWithDTO<Recurring, DTO>() {

            override val dtoSerializer: KSerializer<DTO> = DTO.serializer()

            /**
             * A UTC target fills targetTime and leaves targetTimeLocal null; a Local target does
             * the reverse.
             */
            override fun getDTO(value: Recurring): DTO {
                return DTO(
                    targetTime = (value.targetTime as? VehicleTime.UTC)?.offsetTime,
                    targetTimeLocal = (value.targetTime as? VehicleTime.Local)?.localTime,
                    repetitionDays = value.repetitionDays
                )
            }

            override fun getValue(dto: DTO): Recurring {
                // The local field wins when both are present; if both are null, decoding fails
                // rather than producing a timer without a time.
                val targetTime = dto.targetTimeLocal?.toVehicleTime()
                    ?: dto.targetTime?.toVehicleTime()
                    ?: throw SerializationException("Neither local nor UTC time found")

                return Recurring(targetTime, dto.repetitionDays)
            }
        }
    }

    /**
     * Represents a timer performed once on [targetDateTime].
     */
    @Serializable(with = Single.Serializer::class)
    data class Single(
        val targetDateTime: VehicleDateTime
    ) : TimerFrequency() {

        /**
         * Mirrors Recurring.DTO for a one-off date-time, with no repetition field.
         */
        @Serializable
        data class DTO(
            @Serializable(OffsetDateTimeUTCSerializer::class)
            internal val targetDateTime: OffsetDateTime?,
            @Contextual
            internal val targetDateTimeLocal: LocalDateTime?
        )

        object Serializer : SerializerWithDTO<Single, DTO>() {

            override val dtoSerializer: KSerializer<DTO> = DTO.serializer()

            override fun getDTO(value: Single): DTO {
                return DTO(
                    targetDateTime = (value.targetDateTime as? VehicleDateTime.UTC)?.offsetDateTime,
                    targetDateTimeLocal = (value.targetDateTime as? VehicleDateTime.Local)?.localDateTime
                )
            }

            override fun getValue(dto: DTO): Single {
                // Same precedence as Recurring: local date-time first, then UTC, otherwise a
                // SerializationException.
                val targetDateTime = dto.targetDateTimeLocal?.toVehicleDateTime()
                    ?: dto.targetDateTime?.toVehicleDateTime()
                    ?: throw SerializationException("Neither local nor UTC time found")

                return Single(targetDateTime)
            }
        }
    }
}
