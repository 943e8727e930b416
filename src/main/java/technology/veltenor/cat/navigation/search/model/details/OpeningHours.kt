/*
 * Holds a place's weekly opening hours as seven per-day lists of OpenCloseTime, read from the JSON
 * keys "mon" to "sun" through OpenCloseTimeListSerializer. Every lookup goes through
 * getWeekDayEntry, which today and tomorrow call with a day taken from a clock function the caller
 * supplies.
 */
package technology.veltenor.cat.navigation.search.model.details

import java.time.DayOfWeek
import java.time.LocalDateTime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import technology.veltenor.cat.navigation.search.utils.OpenCloseTimeListSerializer

/**
 * A day missing from the JSON falls back to an empty list, the same result as a day with no
 * entries.
 */
@Serializable
data class OpeningHours(
    @SerialName("mon")
    @Serializable(with = OpenCloseTimeListSerializer::class)
    val monday: List<OpenCloseTime> = emptyList(),

    @SerialName("tue")
    @Serializable(with = OpenCloseTimeListSerializer::class)
    val tuesday: List<OpenCloseTime> = emptyList(),

    @SerialName("wed")
    @Serializable(with = OpenCloseTimeListSerializer::class)
    val wednesday: List<OpenCloseTime> = emptyList(),

    @SerialName("thu")
    @Serializable(with = OpenCloseTimeListSerializer::class)
    val thursday: List<OpenCloseTime> = emptyList(),

    @SerialName("fri")
    @Serializable(with = OpenCloseTimeListSerializer::class)
    val friday: List<OpenCloseTime> = emptyList(),

    @SerialName("sat")
    @Serializable(with = OpenCloseTimeListSerializer::class)
    val saturday: List<OpenCloseTime> = emptyList(),

    @SerialName("sun")
    @Serializable(with = OpenCloseTimeListSerializer::class)
    val sunday: List<OpenCloseTime> = emptyList()
) {
    /**
     * The when covers all seven DayOfWeek values, so it needs no else branch and each day maps to
     * exactly one field.
     */
    fun getWeekDayEntry(dayOfWeek: DayOfWeek): List<OpenCloseTime> {
        return when (dayOfWeek) {
            DayOfWeek.MONDAY -> monday
            DayOfWeek.TUESDAY -> tuesday
            DayOfWeek.WEDNESDAY -> wednesday
            DayOfWeek.THURSDAY -> thursday
            DayOfWeek.FRIDAY -> friday
            DayOfWeek.SATURDAY -> saturday
            DayOfWeek.SUNDAY -> sunday
        }
    }

    fun today(getCurrentLocalDateTime: () -> LocalDateTime): List<OpenCloseTime> {
        val currentDayOfWeek = getCurrentLocalDateTime().dayOfWeek
        // Adding zero leaves the day unchanged, so this reads the current day's list.
        return getWeekDayEntry(dayOfWeek = currentDayOfWeek.plus(0))
    }

    fun tomorrow(getCurrentLocalDateTime: () -> LocalDateTime): List<OpenCloseTime> {
        val followingDayOfWeek = getCurrentLocalDateTime().dayOfWeek
        return getWeekDayEntry(
            dayOfWeek = followingDayOfWeek.plus(1)
        )
    }
}
