/*
 * Converts timers and preferred charging times between the HTTP response models and the domain
 * models, shifting clock times by the vehicle's zone offset. The server sends each time either in
 * an offset-relative field (startTime, endTime) or in a vehicle-local field (the ...Local
 * variants). When reading, the mapper adds the offset to offset-relative values. When writing, it
 * subtracts the offset and fills only one field of each pair. The functions are member extensions
 * of an open class, so callers need a mapper instance in scope, for example with(mapper). String
 * parsing is routed through helpers that log failures via Timber and return null, so bad input
 * yields null results instead of exceptions.
 */
package com.daldazo.repository.ixdator

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.ixdator.Timer
import com.daldazo.service.http.retrofit.models.vehicle.timer.PreferredChargingTime
import com.daldazo.service.http.retrofit.models.vehicle.timer.RecurringOnResponse
import com.daldazo.service.http.retrofit.models.vehicle.timer.RecurringTimerResponse
import com.daldazo.service.http.retrofit.models.vehicle.timer.SingleTimerResponse
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import timber.log.Timber

/**
 * Holds no state; every function works only on its arguments and receiver.
 */
open class IxdaTorMapper
{
    // Moves the instant forward in whole weeks until it is no longer in the past.
    fun Instant.ensureFuture(): Instant
    {
        var instant = this
        val now = Instant.now()
        // Each pass adds one week, so a time three days in the past keeps its weekday and clock
        // time and lands four days ahead; a time already in the future is returned unchanged.
        while (instant.isBefore(now))
        {
            instant = instant.plus(7, ChronoUnit.DAYS)
        }
        return instant
    }


    internal fun getVehicleOffset(timeInCar: String?): OffsetDateTime?
    {
        // A null input, or a string without a parseable offset date-time, yields null; parse
        // failures are logged rather than thrown.
        return timeInCar?.let {
            val accessor = try
            {
                DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(timeInCar)
            }
            catch (e: DateTimeParseException)
            {
                Timber.e(e, "Failed to parse $timeInCar to ISO_OFFSET_DATE_TIME")
                null
            }
            accessor?.let {
                OffsetDateTime.from(it)
            }
        }
    }

    fun parseStartDateTime(startDateTime: String, vehicleZoneOffset: ZoneOffset): LocalDateTime?
    {
        // Fractional seconds are dropped and the instant is read as wall-clock time at the given
        // offset, e.g. 10:00:30Z with +01:00 gives 11:00:30; an unparseable string gives null.
        return startDateTime.tryParseInstant(DateTimeFormatter.ISO_INSTANT)?.let { instant ->
            LocalDateTime.ofEpochSecond(
                instant.epochSecond,
                0,
                vehicleZoneOffset
            )
        }
    }

    fun PreferredChargingTime.toDomain(carZoneOffset: ZoneOffset?): IxdaTorProfile.PreferredChargingTime
    {
        // The offset-relative field wins when an offset is known: "12:30" with +02:00 (7200 s)
        // becomes 14:30, and LocalTime wraps, so "23:00" becomes 01:00. Without an offset the
        // vehicle-local field is used; if that is absent too, the problem is logged and the time
        // is null.
        val localStartTime: LocalTime? = if (this.startTime != null && carZoneOffset != null) {
            this.startTime?.tryParseLocalTime(HOUR_FORMAT)?.plusSeconds(
                carZoneOffset.totalSeconds.toLong()
            )
        } else if (this.startTimeLocal != null) {
            this.startTimeLocal?.tryParseLocalTime(HOUR_FORMAT)
        } else {
            Timber.e(IllegalArgumentException("Couldn't read start time for preferred charging time: $this"))
            null
        }

        // Same precedence as the start time, applied to the end time separately, so one can
        // resolve while the other stays null.
        val localEndTime: LocalTime? = if (this.endTime != null && carZoneOffset != null) {
            this.endTime?.tryParseLocalTime(HOUR_FORMAT)?.plusSeconds(
                carZoneOffset.totalSeconds.toLong()
            )
        } else if (this.endTimeLocal != null) {
            this.endTimeLocal?.tryParseLocalTime(HOUR_FORMAT)
        } else {
            Timber.e(IllegalArgumentException("Couldn't read end time for preferred charging time: $this"))
            null
        }

        return IxdaTorProfile.PreferredChargingTime(id, enabled, carZoneOffset, localStartTime, localEndTime)
    }

    fun IxdaTorProfile.PreferredChargingTime.toHttp(): PreferredChargingTime
    {
        val offset = vehicleOffset
        val isLocalTime = offset == null
        val start = startTime?.run { if (offset != null) minusSeconds(offset.totalSeconds.toLong()) else this }
            ?.let { HOUR_FORMAT.format(it) }
        val end = endTime?.run { if (offset != null) minusSeconds(offset.totalSeconds.toLong()) else this }
            ?.let { HOUR_FORMAT.format(it) }

        return PreferredChargingTime(
            id = id,
            enabled = enabled,
            startTime = if (!isLocalTime) start else null,
            startTimeLocal = if (isLocalTime) start else null,
            endTime = if (!isLocalTime) end else null,
            endTimeLocal = if (isLocalTime) end else null
        )
    }

    // Returns null for any Timer that is not Recurring.
    fun Timer.toRecurringResponse(vehicleOffset: ZoneOffset?): RecurringTimerResponse?
    {
        if (this is Timer.Recurring)
        {
            // Only offset-relative timers are shifted; a local-vehicle-time timer, or one with no
            // offset, keeps its clock time. The hour goes into exactly one of the two response
            // fields, chosen by isLocalVehicleTime.
            val time = if (vehicleOffset != null && !isLocalVehicleTime)
            {
                startTime.minusSeconds(vehicleOffset.totalSeconds.toLong())
            }
            else
            {
                startTime
            }
            val hour = HOUR_FORMAT.format(time)
            val recurringOn = RecurringOnResponse(
                fridays = fridays,
                mondays = mondays,
                saturdays = saturdays,
                sundays = sundays,
                thursdays = thursdays,
                tuesdays = tuesdays,
                wednesdays = wednesdays
            )
            return RecurringTimerResponse(
                recurringOn,
                if (isLocalVehicleTime) null else hour,
                if (isLocalVehicleTime) hour else null
            )
        }
        else
        {
            return null
        }
    }

    fun Timer.toSingleResponseWithIsoDateTime(vehicleOffset: ZoneOffset?): SingleTimerResponse?
    {
        if (this is Timer.Single)
        {
            // The start time is read as wall-clock time at the vehicle offset, or at UTC when none
            // is given. It is then moved forward by whole weeks so the sent time is not in the
            // past.
            val dateTime = vehicleOffset?.let {
                startTime.toInstant(it)
            } ?: startTime.toInstant(ZoneOffset.UTC)
            val dateTime1 = dateTime.ensureFuture()

            val startTimeUtc = DateTimeFormatter.ISO_INSTANT.format(dateTime1)
            // Both strings describe the same instant at the same offset; isLocalVehicleTime
            // decides which one is sent, and the other becomes null.
            val startTimeLocal = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.from(vehicleOffset ?: ZoneOffset.UTC)).format(dateTime1)

            return SingleTimerResponse(
                if (isLocalVehicleTime) null else startTimeUtc,
                if (isLocalVehicleTime) startTimeLocal else null
            )
        }
        else
        {
            return null
        }
    }

    fun Timer.toSingleResponseWithTime(vehicleOffset: ZoneOffset?): SingleTimerResponse?
    {
        if (this is Timer.Single)
        {
            // Shifting can change the weekday as well: Monday 01:00 at +02:00 becomes Sunday
            // 23:00, and the weekday below is read from this shifted value.
            val time = if (vehicleOffset != null && !isLocalVehicleTime)
            {
                startTime.minusSeconds(vehicleOffset.totalSeconds.toLong())
            }
            else
            {
                startTime
            }
            val hour = HOUR_FORMAT.format(time)
            // The weekday is taken from the same time as the hour. The names are
            // fixed English strings, independent of the device locale.
            val weekDay = when (time.dayOfWeek)
            {
                DayOfWeek.MONDAY -> "Monday"
                DayOfWeek.TUESDAY -> "Tuesday"
                DayOfWeek.WEDNESDAY -> "Wednesday"
                DayOfWeek.THURSDAY -> "Thursday"
                DayOfWeek.FRIDAY -> "Friday"
                DayOfWeek.SATURDAY -> "Saturday"
                DayOfWeek.SUNDAY -> "Sunday"
                else -> ""
            }
            return SingleTimerResponse(
                null,
                null,
                if (isLocalVehicleTime) null else hour,
                if (isLocalVehicleTime) hour else null,
                weekDay
            )
        }
        else
        {
            return null
        }
    }

    // Parse failures are logged and returned as null so callers can chain with ?. operators.
    fun String.tryParseInstant(formatter: DateTimeFormatter): Instant?
    {
        return try
        {
            Instant.from(formatter.parse(this))

        }
        catch (e: DateTimeParseException)
        {
            Timber.e(e, "Failed to parse $this to $formatter")
            null
        }
    }

    // Works like tryParseInstant but reads a time of day; with HH:mm, "07:05" parses and "7:05"
    // does not.
    fun String.tryParseLocalTime(format: DateTimeFormatter): LocalTime?
    {
        return try
        {
            LocalTime.from(format.parse(this))
        }
        catch (e: DateTimeParseException)
        {
            Timber.e(e, "Failed to parse $this to $format")
            null
        }
    }

    fun RecurringTimerResponse.toDomain(vehicleOffset: ZoneOffset?): Timer.Recurring?
    {
        // The local field takes precedence, and its presence becomes isLocalVehicleTime, so
        // toRecurringResponse later writes the time back to the same field.
        val hasLocalTime = startTimeLocal != null

        // A local field that is present but unparseable gives null, with no fallback to startTime.
        val localTime = if (hasLocalTime)
        {
            this.startTimeLocal?.tryParseLocalTime(HOUR_FORMAT)
        }
        else if (vehicleOffset != null)
        {
            this.startTime?.tryParseLocalTime(HOUR_FORMAT)?.plusSeconds(
                vehicleOffset.totalSeconds.toLong()
            )
        }
        else if (this.startTime != null)
        {
            this.startTime?.tryParseLocalTime(HOUR_FORMAT)
        }
        else
        {
            Timber.e(IllegalArgumentException("No local time, and no timezone for timer: $this"))
            null
        }

        // If no time could be resolved, the whole timer maps to null.
        return localTime?.let {
            Timer.Recurring(
                startTime = it,
                isLocalVehicleTime = hasLocalTime,
                sundays = this.recurringOn.sundays,
                mondays = this.recurringOn.mondays,
                tuesdays = this.recurringOn.tuesdays,
                wednesdays = this.recurringOn.wednesdays,
                thursdays = this.recurringOn.thursdays,
                fridays = this.recurringOn.fridays,
                saturdays = this.recurringOn.saturdays
            )
        }
    }
}
