package com.daldazo.repository.poi

import com.daldazo.domain.models.pois.GasStation
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Keeps the gas stations that are open at the time [now] gives (the device's local time), read in
 * each station's own time zone where it is known.
 */
class IsOpenNowFilterDelegate(private val now: () -> LocalDateTime) {

    fun filterData(isOpenNow: Boolean, gasStations: List<GasStation>?): List<GasStation>? {
        if (!isOpenNow || gasStations == null) return gasStations
        val deviceNow = now().atZone(ZoneId.systemDefault())
        return gasStations.filter { station ->
            val stationNow = station.timezone
                ?.let { deviceNow.withZoneSameInstant(it.toZoneId()).toLocalDateTime() }
                ?: deviceNow.toLocalDateTime()
            isOpen(station, stationNow)
        }
    }

    private fun isOpen(station: GasStation, at: LocalDateTime): Boolean {
        if (station.isOpen24Hours == true) return true
        val time = at.toLocalTime()
        val today = at.dayOfWeek
        val yesterday = today.minus(1)
        return station.openingHours.any { hours ->
            when {
                // e.g. 00:00 to 00:00: the whole day.
                hours.from == hours.till -> hours.dayOfWeek == today
                hours.from < hours.till ->
                    hours.dayOfWeek == today && time >= hours.from && time < hours.till
                // Past midnight, e.g. 22:00 to 02:00: the evening of its day and the early hours
                // of the next.
                else -> (hours.dayOfWeek == today && time >= hours.from) ||
                    (hours.dayOfWeek == yesterday && time < hours.till)
            }
        }
    }
}
