/*
 * Converts the remote departure timers in both directions. On reading, map lays any pending
 * request over the reported status and hands it to asyncResultMapper, which calls mapProfile;
 * mapProfile turns each timer into an RdTimer through mapTimer. On writing, mapToRequest and
 * mapToRequestWithGalsaTro turn each RdTimer back into a response timer through
 * mapToTimerResponse. Each timer's vehicleOffset is the device offset it was read at, and it is
 * the only state that links a read to a later write, so that a UTC time is shifted back by the
 * same amount.
 */
package com.daldazo.repository.remotedeparturetimer

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.RemoteIxdaTorProfile
import com.daldazo.domain.models.vehicle.ixdator.Timer
import com.daldazo.domain.models.vehicle.status.TrackingGroup
import com.daldazo.repository.ixdator.HOUR_FORMAT
import com.daldazo.repository.ixdator.IxdaTorMapper
import com.daldazo.repository.vehicle.status.CommandStatusMapper
import com.daldazo.repository.vehicle.status.asyncResultMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveStatusResponse
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.VelraRelStatusTargetResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.velrarel.RecurringTimerResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.velrarel.SingleTimerResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.velrarel.VelraRelAuxiliaryHeating
import com.daldazo.service.http.retrofit.models.vehicle.status.velrarel.VelraRelStatusResponse
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import timber.log.Timber
import com.daldazo.service.http.retrofit.models.vehicle.status.velrarel.Timer as TimerResponse

/**
 * Maps the remote departure timers between the vehicle status / request bodies and
 * [RemoteIxdaTorProfile]. The status carries no time in car, so UTC times are read and written at
 * the device's offset, which is kept on the timer for the way back.
 */
class RemoteIxdaTorMapper : IxdaTorMapper() {

    /**
     * While a request is pending, its timers, heater source and minimum charge replace the
     * reported ones; the status comes from the pending VelraRel requests.
     */
    fun map(
        response: SelectiveStatusResponse<VelraRelStatusResponse, VelraRelStatusTargetResponse>?
    ): AsyncResult<RemoteIxdaTorProfile>? {
        val currentValue = response?.value
        // Only the latest in-progress request counts, and the fields of its body are laid over the
        // reported value one by one.
        val requestBody = CommandStatusMapper.getLatestInProgressRequest(response?.requests)?.body
        return asyncResultMapper(
            currentValue,
            if (requestBody == null || currentValue == null) {
                null
            } else {
                // A field the request leaves null keeps the reported value. For example, a request
                // with only timers keeps the reported heater source and minimum charge.
                currentValue.copy(
                    heaterSource = requestBody.heaterSource ?: currentValue.heaterSource,
                    minimumStateOfChargePercentage = requestBody.minimumStateOfChargePercentage
                        ?: currentValue.minimumStateOfChargePercentage,
                    timers = requestBody.timers ?: currentValue.timers,
                )
            },
            response?.requests,
            TrackingGroup.VelraRel,
            ::mapProfile,
        )
    }

    /**
     * Timers with neither a readable single nor recurring time are dropped.
     */
    fun mapProfile(response: VelraRelStatusResponse?): RemoteIxdaTorProfile? =
        response?.let {
            RemoteIxdaTorProfile(
                minimumStateOfChargePercentage = it.minimumStateOfChargePercentage,
                timers = it.timers.mapNotNull(::mapTimer),
                heaterSource = it.heaterSource,
            )
        }

    /**
     * The request body reuses the status type, with carCapturedTimestamp left null.
     */
    fun mapToRequest(profile: RemoteIxdaTorProfile): VelraRelStatusResponse =
        VelraRelStatusResponse(
            carCapturedTimestamp = null,
            heaterSource = profile.heaterSource,
            minimumStateOfChargePercentage = profile.minimumStateOfChargePercentage,
            timers = profile.timers.map(::mapToTimerResponse),
        )

    /**
     * Only the spin and the timers are sent; the heater source and minimum charge of profile are
     * not part of this body.
     */
    fun mapToRequestWithGalsaTro(spin: String, profile: RemoteIxdaTorProfile): VelraRelAuxiliaryHeating =
        VelraRelAuxiliaryHeating(
            spin = spin,
            timers = profile.timers.map(::mapToTimerResponse),
        )

    private fun mapTimer(timer: TimerResponse): IxdaTor.RdTimer? {
        // The offset is read once per timer. It both shifts UTC times and becomes the timer's
        // vehicleOffset, so the two agree. For example, at +02:00 a recurring UTC time of 06:00 is
        // stored as 08:00 with vehicleOffset +02:00.
        val deviceOffset = OffsetDateTime.now().offset
        val single = timer.singleTimer?.toDomain(deviceOffset)
        // A readable single timer wins over the recurring one.
        val schedule: Timer = single ?: timer.recurringTimer?.toDomain(deviceOffset) ?: run {
            // Logged rather than thrown, so one unreadable timer is dropped without losing the
            // rest of the profile.
            Timber.e(IllegalArgumentException("No readable time for departure timer: $timer"))
            return null
        }
        // Times in local vehicle time carry no offset; UTC times keep the offset they were read at.
        val offset = if (schedule.isLocalVehicleTime) null else deviceOffset
        return IxdaTor.RdTimer(
            id = timer.id,
            isEnabled = timer.enabled,
            vehicleOffset = offset,
            timer = schedule,
            climatisation = timer.climatisation,
            charging = timer.charging,
            preferredChargingTimes = timer.preferredChargingTimes?.map { it.toDomain(offset) },
        )
    }

    private fun SingleTimerResponse.toDomain(offset: ZoneOffset): Timer.Single? {
        val local = departureDateTimeLocal
        val utc = departureDateTime
        return when {
            // Read through LOCAL_DATE_TIME, whose zone is UTC, and rebuilt at the UTC offset, so
            // the wall-clock time stays as sent, e.g. 07:30 stays 07:30. Fractions of a second are
            // dropped, and a local value is preferred when both fields are present.
            local != null -> local.tryParseInstant(LOCAL_DATE_TIME)
                ?.let { LocalDateTime.ofEpochSecond(it.epochSecond, 0, ZoneOffset.UTC) }
                ?.let { Timer.Single(it, isLocalVehicleTime = true) }

            utc != null -> parseStartDateTime(utc, offset)?.let { Timer.Single(it, isLocalVehicleTime = false) }
            else -> null
        }
    }

    private fun RecurringTimerResponse.toDomain(offset: ZoneOffset): Timer.Recurring? {
        val local = departureTimeLocal
        val utc = departureTime
        // isLocal depends on which field is present, not on which one parses. A present but
        // unreadable local time returns null without the UTC time being tried.
        val isLocal = local != null
        val time = when {
            local != null -> local.tryParseLocalTime(HOUR_FORMAT)
            // LocalTime wraps at midnight: 23:30 UTC at +02:00 gives 01:30, and the repetition
            // days are kept as sent.
            utc != null -> utc.tryParseLocalTime(HOUR_FORMAT)?.plusSeconds(offset.totalSeconds.toLong())
            else -> null
        } ?: return null
        // Lowercased so that the day names match in any case; names that are not weekdays are
        // ignored.
        val days = repetitionDays.map { it.lowercase() }.toSet()
        return Timer.Recurring(
            startTime = time,
            isLocalVehicleTime = isLocal,
            sundays = SUNDAY in days,
            mondays = MONDAY in days,
            tuesdays = TUESDAY in days,
            wednesdays = WEDNESDAY in days,
            thursdays = THURSDAY in days,
            fridays = FRIDAY in days,
            saturdays = SATURDAY in days,
        )
    }

    private fun mapToTimerResponse(timer: IxdaTor.RdTimer): TimerResponse {
        val schedule = timer.timer
        val offset = timer.vehicleOffset
        return TimerResponse(
            id = timer.id,
            enabled = timer.isEnabled,
            charging = timer.charging,
            climatisation = timer.climatisation,
            recurringTimer = (schedule as? Timer.Recurring)?.let { recurring ->
                // UTC times are written back at the offset they were read at.
                val time = if (offset != null) {
                    // Undoes the shift made on reading. 08:00 with vehicleOffset +02:00 is sent as
                    // 06:00, even if the device offset has changed since then.
                    recurring.startTime.minusSeconds(offset.totalSeconds.toLong())
                } else {
                    // Local vehicle times carry no offset, so they are sent as stored.
                    recurring.startTime
                }
                val hour = HOUR_FORMAT.format(time)
                // Exactly one of the two time fields is filled, matching the field the time was
                // read from. The days are written with the capitalised DAY_NAMES, Monday first.
                RecurringTimerResponse(
                    departureTime = if (recurring.isLocalVehicleTime) null else hour,
                    departureTimeLocal = if (recurring.isLocalVehicleTime) hour else null,
                    repetitionDays = listOfNotNull(
                        DAY_NAMES[0].takeIf { recurring.mondays },
                        DAY_NAMES[1].takeIf { recurring.tuesdays },
                        DAY_NAMES[2].takeIf { recurring.wednesdays },
                        DAY_NAMES[3].takeIf { recurring.thursdays },
                        DAY_NAMES[4].takeIf { recurring.fridays },
                        DAY_NAMES[5].takeIf { recurring.saturdays },
                        DAY_NAMES[6].takeIf { recurring.sundays },
                    ),
                )
            },
            singleTimer = (schedule as? Timer.Single)?.let { single ->
                // A past start is moved forward a week at a time, as for the other timers.
                val instant = single.startTime.toInstant(offset ?: ZoneOffset.UTC).ensureFuture()
                // A local vehicle time goes to the instant at UTC and is formatted back at UTC,
                // which gives the wall-clock time it was read as (apart from any whole weeks
                // added).
                SingleTimerResponse(
                    departureDateTime = if (single.isLocalVehicleTime) null else DateTimeFormatter.ISO_INSTANT.format(instant),
                    departureDateTimeLocal = if (single.isLocalVehicleTime) LOCAL_DATE_TIME.format(instant) else null,
                )
            },
            preferredChargingTimes = timer.preferredChargingTimes?.map { it.toHttp() },
        )
    }

    private companion object {
        /**
         * Zoned at UTC so that it can format an Instant. Both the reading and the writing of local
         * times rely on this zone to keep the wall-clock value.
         */
        val LOCAL_DATE_TIME: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.from(ZoneOffset.UTC))

        // The fixed English weekday names the timer requests use (see IxdaTorMapper).
        val DAY_NAMES = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
        /**
         * Lowercase copies used to match the lowercased repetition days when reading; writing uses
         * DAY_NAMES as they are.
         */
        val MONDAY = DAY_NAMES[0].lowercase()
        val TUESDAY = DAY_NAMES[1].lowercase()
        val WEDNESDAY = DAY_NAMES[2].lowercase()
        val THURSDAY = DAY_NAMES[3].lowercase()
        val FRIDAY = DAY_NAMES[4].lowercase()
        val SATURDAY = DAY_NAMES[5].lowercase()
        val SUNDAY = DAY_NAMES[6].lowercase()
    }
}
