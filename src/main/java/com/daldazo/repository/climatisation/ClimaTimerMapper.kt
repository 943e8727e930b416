/*
 * Converts clima timer responses to domain ClimaTimer objects and back. Each response timer
 * becomes a single-start schedule when its start time can be resolved, and otherwise a recurring
 * schedule. Timers with neither are dropped. Local start strings are read as UTC wall-clock values
 * and mark the timer as locally updated. Other times use the vehicle offset from timeInCar or, if
 * that is missing, the device's current offset.
 */
package com.daldazo.repository.climatisation

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.Timer
import com.daldazo.repository.ixdator.IxdaTorMapper
import com.daldazo.service.http.retrofit.models.vehicle.timer.ClimaTimerResponse
import com.daldazo.service.http.retrofit.models.vehicle.timer.TimerResponse
import timber.log.Timber
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

internal object ClimaTimerMapper : IxdaTorMapper() {
    /**
     * Returns null for a null response, otherwise a list that can be shorter than the response's
     * timers.
     */
    fun map(response: ClimaTimerResponse?): List<IxdaTor.ClimaTimer>? {
        return response?.let {
            val vehicleOffset = getVehicleOffset(it.timeInCar)

            it.timers
                .mapNotNull { timer ->
                    val singleTimer = timer.singleTimer
                    val recurringTimer = timer.recurringTimer

                    var isLocallyUpdated = false

                    var startTime: LocalDateTime? = null

                    // Falls back to the device's current offset when the vehicle offset is unknown
                    var timerVehicleOffset: OffsetDateTime? = vehicleOffset

                    if (singleTimer != null) {
                        // A local start time wins over startDateTime, and it later makes the
                        // stored offset null.
                        isLocallyUpdated = singleTimer.startDateTimeLocal != null

                        startTime = if (isLocallyUpdated) {
                            // Parsing in UTC and rebuilding with ofEpochSecond at UTC keeps the
                            // same wall-clock value; nanoseconds are set to 0, so fractional
                            // seconds are dropped.
                            val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneOffset.UTC)

                            val instant = singleTimer.startDateTimeLocal?.tryParseInstant(formatter)

                            // If parsing fails, startTime stays null and the timer falls through
                            // to its recurring part.
                            instant?.let { LocalDateTime.ofEpochSecond(it.epochSecond, 0, ZoneOffset.UTC) }
                        } else if (vehicleOffset != null) {
                            singleTimer.startDateTime?.let { parseStartDateTime(it, vehicleOffset.offset) }
                        } else if (singleTimer.startDateTime != null) {
                            val defaultOffset = OffsetDateTime.now()
                            // The device offset is recorded as the timer's vehicle offset, so the
                            // reverse map later uses this same offset.
                            timerVehicleOffset = defaultOffset

                            singleTimer.startDateTime?.let { parseStartDateTime(it, defaultOffset.offset) }
                        } else {
                            // The error is logged rather than thrown, and with a null startTime
                            // the recurring part is tried next.
                            Timber.e(IllegalArgumentException("No local time, and no timezone for clima timer: $singleTimer"))
                            null
                        }
                    }

                    var schedule: Timer? = startTime?.let { Timer.Single(it, isLocallyUpdated) }

                    // Also reached when a single timer's time could not be resolved;
                    // isLocallyUpdated is then recomputed from the recurring part alone.
                    if (schedule == null && recurringTimer != null) {
                        isLocallyUpdated = recurringTimer.startTimeLocal != null

                        var recurringVehicleOffset: OffsetDateTime? = vehicleOffset

                        if (recurringVehicleOffset == null) {
                            // Without a vehicle offset, the device's current offset is used both
                            // for conversion and as the stored vehicle offset.
                            recurringVehicleOffset = OffsetDateTime.now()
                        }

                        timerVehicleOffset = recurringVehicleOffset

                        schedule = recurringTimer.toDomain(recurringVehicleOffset.offset)
                    }

                    schedule?.let {
                        val isEnabled = timer.enabled
                        val id = timer.id
                        // Locally updated timers get a null offset, but timerVehicleOffset is kept
                        // in both cases.
                        val offset = if (isLocallyUpdated) null else timerVehicleOffset?.offset

                        IxdaTor.ClimaTimer(id, isEnabled, offset, timerVehicleOffset, it)
                    }
                }
        }
    }

    /**
     * Both the single and the recurring fields are built from the same schedule using the stored
     * vehicle offset, which may be null for a local single timer when the vehicle offset was
     * unknown.
     */
    fun map(requests: List<IxdaTor.ClimaTimer>): List<TimerResponse.Clima> {
        return requests
            .map {
                TimerResponse.Clima(
                    id = it.id,
                    enabled = it.isEnabled,
                    singleTimer = it.timer.toSingleResponseWithIsoDateTime(it.vehicleOffset),
                    recurringTimer = it.timer.toRecurringResponse(it.vehicleOffset)
                )
            }
    }
}
