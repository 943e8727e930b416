package technology.veltenor.cat.pellebex.alerts

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.OffsetTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer
import technology.veltenor.cat.pellebex.common.serializers.UTCTimeSerializer
import technology.veltenor.cat.pellebex.common.serializers.WeekdaysBooleanSerializer

@Serializable
public sealed class Schedule {
    /**
     * A single occurrence of an Alert schedule.
     *
     * @param start: The date time of when the Alert starts.
     * @param end: The date time of when the Alert ends.
     */
    @Serializable
    @SerialName("single")
    public data class Single(
        @SerialName("startDateTime")
        @Serializable(OffsetDateTimeUTCSerializer::class)
        val start: OffsetDateTime,
        @SerialName("endDateTime")
        @Serializable(OffsetDateTimeUTCSerializer::class)
        val end: OffsetDateTime
    ) : Schedule()

    /**
     * A recurring Alert scheduler. The Alert will be repeated across each specified day of the week.
     *
     * @param start: The time of when the Alert starts on each recurrence.
     * @param end: The time of when the Alert ends on each recurrence.
     * @param recurringOn: The days of the week each recurrence occurs.
     */
    @Serializable
    @SerialName("recurring")
    public data class Recurring(
        @SerialName("startTime")
        @Serializable(UTCTimeSerializer::class)
        val start: OffsetTime?,
        @SerialName("endTime")
        @Serializable(UTCTimeSerializer::class)
        val end: OffsetTime?,
        @SerialName("recurringOn")
        @Serializable(WeekdaysBooleanSerializer::class)
        val recurringOn: Set<DayOfWeek>
    ) : Schedule() {

        public companion object {

            /**
             * Factory method to create a [Schedule.Recurring] whose times are converted to UTC and whose
             * [DayOfWeek]s are shifted along with the start time.
             *
             * @param start The [OffsetTime] at which the start event occurs.
             * @param end The [OffsetTime] at which the end event occurs.
             * @param recurringOn A [Set] of [DayOfWeek] for which the start/end times apply.
             * @param date The [LocalDate] for which to calculate the start/end offsets from UTC.
             * Should allow the resolution of DST.
             * @param zoneId A [ZoneId] to use when calculating.
             */
            @Suppress("BooleanLiteralArgument")
            public fun alignedSchedule(
                start: OffsetTime?,
                end: OffsetTime?,
                recurringOn: Set<DayOfWeek>,
                date: LocalDate? = null,
                zoneId: ZoneId = ZoneId.systemDefault()
            ): Schedule {
                // Only a complete start/end pair is converted. If either is null, the times and
                // days are kept exactly as given.
                return when {
                    start != null && end != null -> {
                        // One offset is applied to both times, so they must share it. Mismatched
                        // offsets throw an IllegalStateException.
                        if (start.offset != end.offset) {
                            error("Different timezones not supported!")
                        }

                        // With a date, the offset comes from zoneId at that date and start's local
                        // time, so DST is resolved and start's own offset is not used.
                        val offset = when {
                            date != null -> ZonedDateTime.of(date, start.toLocalTime(), zoneId).offset
                            else -> start.offset
                        }

                        // This is negated because UTC is local time minus the offset: 08:30 at
                        // +02:00 gives -7200 seconds and 06:30 UTC.
                        val offsetSeconds = -offset.totalSeconds

                        // Only hour and minute are read back, so the Monday default just lets the
                        // shift wrap past midnight: 01:00 at +02:00 becomes 23:00. Seconds and
                        // nanoseconds are dropped.
                        val startCorrected = TimeInWeek(start.minute, start.hour)
                            .offsetBy(offsetSeconds)
                            .let {
                                OffsetTime.of(
                                    LocalTime.of(it.hour, it.minute),
                                    ZoneOffset.UTC
                                )
                            }
                        val endCorrected = TimeInWeek(end.minute, end.hour)
                            .offsetBy(offsetSeconds)
                            .let {
                                OffsetTime.of(
                                    LocalTime.of(it.hour, it.minute),
                                    ZoneOffset.UTC
                                )
                            }

                        // Days shift with the start time only. Monday 01:00 at +02:00 recurs on
                        // Sunday in UTC, and any day change of the end time is not reflected.
                        Recurring(
                            startCorrected,
                            endCorrected,
                            recurringOn
                                .map { day ->
                                    TimeInWeek(start.minute, start.hour, day)
                                        .offsetBy(offsetSeconds)
                                        .day
                                }
                                .toSet()
                        )
                    }
                    else -> Recurring(
                        start,
                        end,
                        recurringOn
                    )
                }
            }

        }

    }

}
