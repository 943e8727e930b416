package com.daldazo.ui.cyretro.details.models

import androidx.annotation.StyleRes
import java.time.DayOfWeek

/**
 * Model of a row in opening hours list.
 *
 * @property dayOfWeek The day of the week.
 * @property openingHoursMorning The opening hours in the morning. It holds the "closed" text if day is closed.
 * @property openingHoursAfternoon The opening hours in the afternoon. It is null if there is no second
 * time range on that day.
 * @property isToday Whether the day is today.
 * @property textStyleRes Text style resource id based on whether the day is today. Bold day of
 * week for today, regular day of week for any other day.
 */
data class OpeningHourItem(
    val dayOfWeek: DayOfWeek?,
    val openingHoursMorning: String,
    val openingHoursAfternoon: String?,
    val isToday: Boolean,
    @StyleRes val textStyleRes: Int
)
