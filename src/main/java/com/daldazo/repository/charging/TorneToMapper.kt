/*
 * Converts charging-timer profiles between their HTTP models and domain models, in both
 * directions. On the read path, map(response) maps each profile, and each profile maps its
 * charging timers. A single timer's start becomes a LocalDateTime through
 * parseStartTimeWithWeekDay. It uses either the server's local start time or the plain start time
 * shifted by the vehicle offset read from timeInCar. On the write path, map(profile) rebuilds a
 * ChargingProfile request. Each domain timer is turned back into recurring and single parts using
 * the vehicleOffset it kept.
 */
package com.daldazo.repository.charging

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.ixdator.Timer
import com.daldazo.repository.ixdator.IxdaTorMapper
import com.daldazo.repository.ixdator.HOUR_FORMAT
import com.daldazo.service.http.retrofit.models.vehicle.timer.ChargingProfile
import com.daldazo.service.http.retrofit.models.vehicle.timer.TimerResponse
import com.daldazo.service.http.vehicle.ixdator.TorneToProfileRequest
import com.daldazo.service.http.vehicle.ixdator.ChargingTimersProfileResponse
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters
import timber.log.Timber

object TorneToMapper : IxdaTorMapper() {
    /**
     * Maps a nullable remote charging timers profile response to domain profiles
     *
     * @param response the nullable response
     * @return the mapped charging profiles, or null if there is no response
     */

    fun map(
        response: ChargingTimersProfileResponse?,
    ): List<IxdaTorProfile.ChargingTimersProfile>? =
        response?.profiles?.mapNotNull {
            // The per-profile map never returns null, so mapNotNull keeps every profile. Every
            // profile receives the same timeInCar and activeProfileId.
            map(it, response.timeInCar, response.activeProfileId)
        }

    internal fun map(
        response: ChargingProfile,
        timeInCar: String?,
        activeProfileId: Int?,
    ): IxdaTorProfile.ChargingTimersProfile {
        // The offset is parsed once per profile and shared by its preferred charging times and all
        // its timers. When it is null, single timers that have no startTimeLocal cannot be
        // resolved.
        val vehicleOffset = getVehicleOffset(timeInCar)
        return IxdaTorProfile.ChargingTimersProfile(
            id = response.id,
            name = response.name,
            maxChargingCurrent = response.maxChargingCurrent,
            minimumStateOfChargePercentage = response.minimumStateOfChargePercentage,
            targetStateOfChargePercentage = response.targetStateOfChargePercentage,
            options = response.options?.let {
                IxdaTorProfile.ChargingTimersProfile.Options(
                    autoUnlockPlugWhenCharged = it.autoUnlockPlugWhenCharged,
                )
            },
            preferredChargingTimes = response.preferredChargingTimes?.map {
                it.toDomain(
                    vehicleOffset?.offset,
                )
            },
            isActive = response.id == activeProfileId,
            timers = response.timers?.mapNotNull {
                map(
                    it,
                    response.id,
                    vehicleOffset?.offset,
                    response.preferredChargingTimes != null,
                )
            } ?: emptyList(),
        )
    }

    /**
     * Returns null when neither kind of timer can be resolved. The elvis applies to the whole
     * single-timer block. So a single timer whose start could not be parsed falls through to the
     * recurring timer.
     */
    private fun map(
        response: TimerResponse.Charging,
        profileId: Int,
        zoneOffset: ZoneOffset?,
        hasPreferredTimesEnabled: Boolean,
    ): IxdaTor.TorneTo? {
        val domainIxdaTor =
            response.singleTimer?.let { singleTimerResponse ->
                singleTimerResponse.run {
                    // A present startTimeLocal is used without any offset. Otherwise the plain
                    // startTime is shifted by the vehicle offset. For example, a parsed 06:30 with
                    // an offset of +02:00 becomes 08:30 on the next matching weekday.
                    val hasTimezone = startTimeLocal != null
                    val localStartTime = if (hasTimezone) {
                        singleTimerResponse.startTimeLocal?.let {
                            parseStartTimeWithWeekDay(
                                startTime = it,
                                weekday = singleTimerResponse.occurringOn,
                                vehicleZoneOffset = null,
                                now = LocalDateTime.now(),
                            )
                        }
                    } else if (zoneOffset != null) {
                        singleTimerResponse.startTime?.let {
                            parseStartTimeWithWeekDay(
                                startTime = it,
                                weekday = singleTimerResponse.occurringOn,
                                vehicleZoneOffset = zoneOffset,
                                now = LocalDateTime.now(),
                            )
                        }
                    } else {
                        // With no local time and no vehicle offset, the start cannot be placed in
                        // time. The timer is logged and dropped.
                        Timber.e(IllegalArgumentException("No local time, and no timezone for charging timer: $singleTimerResponse"))
                        null
                    }

                    localStartTime?.let { startTime ->
                        IxdaTor.TorneTo(
                            id = response.id,
                            isEnabled = response.enabled,
                            vehicleOffset = zoneOffset.takeIf { !hasTimezone },
                            timer = Timer.Single(startTime, hasTimezone),
                            climatisation = response.climatisation,
                            profileId = profileId,
                            isPreferredTimesAvailable = hasPreferredTimesEnabled,
                        )
                    }
                }
            } ?: response.recurringTimer?.let { recurringTimersResponse ->
                val hasTimezone = recurringTimersResponse.startTimeLocal != null
                // The recurring timer gets the offset even when it has startTimeLocal. The stored
                // vehicleOffset is still cleared in that case, matching the single-timer branch.
                recurringTimersResponse.toDomain(zoneOffset)?.let { recurringTimer ->
                    IxdaTor.TorneTo(
                        id = response.id,
                        isEnabled = response.enabled,
                        vehicleOffset = zoneOffset.takeIf { !hasTimezone },
                        timer = recurringTimer,
                        climatisation = response.climatisation,
                        profileId = profileId,
                        isPreferredTimesAvailable = hasPreferredTimesEnabled,
                    )
                }
            }

        return domainIxdaTor
    }

    /**
     * Builds the PUT body for a whole profile. Each timer fills both recurringTimer and
     * singleTimer from its own Timer, with the vehicleOffset it kept.
     */
    fun map(profile: IxdaTorProfile.ChargingTimersProfile) = TorneToProfileRequest(
        profile = ChargingProfile(
            id = profile.id,
            name = profile.name,
            maxChargingCurrent = profile.maxChargingCurrent,
            minimumStateOfChargePercentage = profile.minimumStateOfChargePercentage,
            targetStateOfChargePercentage = profile.targetStateOfChargePercentage,
            options = profile.options?.run {
                ChargingProfile.Options(
                    autoUnlockPlugWhenCharged = autoUnlockPlugWhenCharged,
                )
            },
            preferredChargingTimes = profile.preferredChargingTimes?.map { it.toHttp() },
            timers = profile.timers.map {
                TimerResponse.Charging(
                    climatisation = it.climatisation,
                    enabled = it.isEnabled,
                    id = it.id,
                    recurringTimer = it.timer.toRecurringResponse(it.vehicleOffset),
                    singleTimer = it.timer.toSingleResponseWithTime(it.vehicleOffset),
                )
            },
        ),
    )

    /**
     * Returns null when weekday is null or unknown, or when startTime does not parse.
     * TemporalAdjusters.next moves strictly past now's date. For example, with now on a Wednesday
     * at 10:00 and weekday "Wednesday", a 12:00 start lands on the following Wednesday, not today.
     * The offset is added last, so 23:00 plus +02:00 rolls over to 01:00 on the next day.
     */
    internal fun parseStartTimeWithWeekDay(
        startTime: String,
        weekday: String?,
        vehicleZoneOffset: ZoneOffset?,
        now: LocalDateTime,
    ): LocalDateTime? {
        val day = weekday?.let {
            // Only the exact English day names with a leading capital match. Any other value is
            // logged and treated like a missing weekday.
            when (it) {
                "Monday" -> DayOfWeek.MONDAY
                "Tuesday" -> DayOfWeek.TUESDAY
                "Wednesday" -> DayOfWeek.WEDNESDAY
                "Thursday" -> DayOfWeek.THURSDAY
                "Friday" -> DayOfWeek.FRIDAY
                "Saturday" -> DayOfWeek.SATURDAY
                "Sunday" -> DayOfWeek.SUNDAY
                else -> {
                    Timber.e(IllegalArgumentException("Unknown day value: $it"))
                    null
                }
            }
        }
        return day?.let {
            // A start time that does not parse returns null from parseStartTimeWithWeekDay itself,
            // not just from this let.
            val localTime = startTime.tryParseLocalTime(HOUR_FORMAT) ?: return null
            now
                .with(TemporalAdjusters.next(it))
                .withHour(localTime.hour)
                .withMinute(localTime.minute)
                .withSecond(0)
                .withNano(0)
                .plusSeconds(vehicleZoneOffset?.totalSeconds?.toLong() ?: 0)
        }
    }
}
