package technology.veltenor.cat.pellebex.velderen

import java.time.DayOfWeek
import java.time.LocalTime
import java.time.OffsetTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import technology.veltenor.cat.pellebex.common.SerializerWithDTO
import technology.veltenor.cat.pellebex.common.VehicleTime
import technology.veltenor.cat.pellebex.common.serializers.DayOfWeekSerializer
import technology.veltenor.cat.pellebex.common.serializers.UTCTimeSerializer
import technology.veltenor.cat.pellebex.common.serializers.WeekdaysBooleanSerializer
import technology.veltenor.cat.pellebex.common.toVehicleTime

/**
 * The frequency of the timer entries.
 */
sealed class TimerFrequency {

    /**
     * Defines a [TimerFrequency] which occurs only on one day of the week.
     * @property occurringOn The day of week on which this timer occurs.
     * @property targetTime The time at which the timer event occurs.
     */
    @Serializable(with = Single.Serializer::class)
    data class Single(val occurringOn: DayOfWeek, val targetTime: VehicleTime) :
        TimerFrequency() {

        /**
         * A Data Transfer Object to support converting [DayOfWeek] and [OffsetTime] or [LocalTime] for serialization.
         *
         * @property occurringOn The day of week on which the timer occurs.
         * @property startTime Time in UTC.
         * @property startTimeLocal Local time without a zone.
         */
        @Serializable
        data class DTO(
            @Serializable(with = DayOfWeekSerializer::class)
            @SerialName("occurringOn")
            val occurringOn: DayOfWeek,
            @Serializable(with = UTCTimeSerializer::class)
            @SerialName("startTime")
            internal val startTime: OffsetTime?,
            @Contextual
            @SerialName("startTimeLocal")
            internal val startTimeLocal: LocalTime?
        )

        /**
         * Single is encoded through DTO so the sealed VehicleTime can be split into two nullable
         * fields.
         */
        object Serializer : SerializerWithDTO<Single, DTO>() {
            /**
             * At most one time field is filled, chosen by the VehicleTime subtype. A target time
             * that is neither UTC nor Local leaves both null, which getValue then rejects on
             * decoding.
             */
            override fun getDTO(value: Single): DTO =
                DTO(
                    occurringOn = value.occurringOn,
                    startTime = (value.targetTime as? VehicleTime.UTC)?.offsetTime,
                    startTimeLocal = (value.targetTime as? VehicleTime.Local)?.localTime
                )

            /**
             * When both times are present, the UTC startTime wins and startTimeLocal is ignored. A
             * SerializationException is thrown only when both are null.
             */
            override fun getValue(dto: DTO): Single =
                Single(
                    occurringOn = dto.occurringOn,
                    targetTime = dto.startTime?.toVehicleTime() ?: dto.startTimeLocal?.toVehicleTime()
                    ?: throw SerializationException("Neither startTime nor startTimeUTC found")
                )

            /**
             * This is the generated DTO serializer. The day and time formats come from the
             * serializers set on each DTO field.
             */
            override val dtoSerializer: KSerializer<DTO> = DTO.serializer()
        }
    }

    /**
     * Defines a [TimerFrequency] which occurs only on given days of the week.
     * @property repetitionDays The days of week on which this timer occurs.
     * @property targetTime The time at which the timer event occurs.
     */
    @Serializable(with = Recurring.Serializer::class)
    data class Recurring(val targetTime: VehicleTime, val repetitionDays: Set<DayOfWeek>) :
        TimerFrequency() {

        /**
         * A Data Transfer Object to support converting [Set<DayOfWeek>] and [OffsetTime] or [LocalTime] for serialization.
         *
         * @property recurringOn The days of week on which the timer recurs.
         * @property startTime Time in UTC.
         * @property startTimeLocal Local time without a zone.
         */
        @Serializable
        data class DTO(
            @Serializable(with = WeekdaysBooleanSerializer::class)
            @SerialName("recurringOn")
            val recurringOn: Set<DayOfWeek>,
            @Serializable(with = UTCTimeSerializer::class)
            @SerialName("startTime")
            internal val startTime: OffsetTime?,
            @Contextual
            @SerialName("startTimeLocal")
            internal val startTimeLocal: LocalTime?
        )

        /**
         * Recurring is encoded through DTO in the same way as Single, with a set of days in place
         * of one day.
         */
        object Serializer : SerializerWithDTO<Recurring, DTO>() {
            /**
             * The days set is passed through unchanged, and WeekdaysBooleanSerializer gives its
             * wire form. As in Single, only the field matching the VehicleTime subtype is filled.
             */
            override fun getDTO(value: Recurring): DTO =
                DTO(
                    recurringOn = value.repetitionDays,
                    startTime = (value.targetTime as? VehicleTime.UTC)?.offsetTime,
                    startTimeLocal = (value.targetTime as? VehicleTime.Local)?.localTime
                )

            /**
             * Same precedence as in Single: the UTC startTime is used before startTimeLocal, and
             * an entry with neither fails with a SerializationException.
             */
            override fun getValue(dto: DTO): Recurring =
                Recurring(
                    repetitionDays = dto.recurringOn,
                    targetTime = dto.startTime?.toVehicleTime() ?: dto.startTimeLocal?.toVehicleTime()
                    ?: throw SerializationException("Neither startTime nor startTimeUTC found")
                )

            override val dtoSerializer: KSerializer<DTO> = DTO.serializer()
        }
    }
}
