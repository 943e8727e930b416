/*
 * Converts a nullable list of response opening-hour entries into one domain entry per day of the
 * week. mapToMap builds a map keyed by DayOfWeek. Entries for the same day are merged into one
 * list of time ranges, and days absent from the response get an entry with no ranges.
 * responseToDomain returns that map's values as a list. Null or empty input yields null from both
 * methods.
 */
package com.daldazo.repository.cyretro

import androidx.annotation.VisibleForTesting
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.service.cyretro.CyreTroResponse
import java.time.DateTimeException
import java.time.DayOfWeek
import timber.log.Timber

class OpeningHourMapper {

    /**
     * Groups the opening hours by day of week, merging several time ranges of the same day
     * (sorted by their start time), and adds an entry without time ranges for every day
     * that is missing in the response.
     */
    @VisibleForTesting
    internal fun mapToMap(openingHours: List<CyreTroResponse.OpeningHour>?): Map<DayOfWeek, CyreTro.OpeningHour>? {
        // Null or empty input gives null rather than a week of days without ranges.
        if (openingHours.isNullOrEmpty()) return null

        // The map keeps insertion order, so the output follows this sort and the filled-in days
        // come last. For example, days 3 and 1 give MONDAY and WEDNESDAY, then TUESDAY, THURSDAY,
        // FRIDAY, SATURDAY and SUNDAY.
        val sorted = openingHours.sortedBy { it.dayOfWeek }
        val availableOpeningHours = mutableMapOf<DayOfWeek, CyreTro.OpeningHour>()

        sorted.forEach { openingHour ->
            val openTime = openingHour.from ?: openingHour.openTime
            val closeTime = openingHour.till ?: openingHour.closeTime
            // DayOfWeek.of accepts only 1 (Monday) to 7 (Sunday). Other values throw, get logged
            // and yield null, and entries with a null day are skipped entirely.
            val dayOfWeek = try {
                openingHour.dayOfWeek?.let { DayOfWeek.of(it) }
            } catch (exception: DateTimeException) {
                Timber.w(
                    exception,
                    "Error while mapping CyreTroResponse.OpeningHour to OpeningHour"
                )
                null
            }

            if (dayOfWeek != null) {
                val existingOpeningHour = availableOpeningHours[dayOfWeek]

                if (existingOpeningHour != null) {
                    // The ranges are re-sorted by start after each append, so a day's ranges stay
                    // in start order whatever order the response lists them.
                    val timeRanges = existingOpeningHour.timeRanges.toMutableList()
                        .apply {
                            add(
                                CyreTro.OpeningHour.TimeRange(
                                    from = openTime,
                                    till = closeTime
                                )
                            )
                        }.sortedBy { it.from }

                    availableOpeningHours[dayOfWeek] = existingOpeningHour.copy(
                        timeRanges = timeRanges
                    )
                } else {
                    val timeRanges = listOf(
                        CyreTro.OpeningHour.TimeRange(
                            from = openTime,
                            till = closeTime
                        )
                    )
                    availableOpeningHours[dayOfWeek] = CyreTro.OpeningHour(
                        dayOfWeek = dayOfWeek,
                        timeRanges = timeRanges
                    )
                }
            }
        }

        val completed = availableOpeningHours.toMutableMap()
        // Fills every weekday not present in the response, so a non-null result always has all
        // seven days.
        DayOfWeek.values().forEach { day ->
            if (day !in availableOpeningHours.keys) {
                completed[day] = CyreTro.OpeningHour(
                    dayOfWeek = day,
                    timeRanges = emptyList()
                )
            }
        }
        return completed
    }

    fun responseToDomain(openingHours: List<CyreTroResponse.OpeningHour>?): List<CyreTro.OpeningHour>? {
        val availableOpeningHours = mapToMap(openingHours)

        return availableOpeningHours?.values?.toList()
    }
}
