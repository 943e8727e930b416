package technology.cariad.appointmentbooking.vw.ui.preview

import technology.veltenor.appointmentbooking.base.ui.model.SelectableDay

/**
 * Sample days for the date picker preview. Only the first entry is selected. Sundays are left out,
 * since the days jump from Saturday to Monday. The monthLabel, dayLabel and dayOfWeekLabel fields are
 * typed by hand rather than derived from day, so changing a day means changing all three to match.
 */
val selectableDays: List<SelectableDay> = listOf(
    SelectableDay(
        day = "2025-04-18",
        monthLabel = "Apr",
        dayLabel = "18",
        dayOfWeekLabel = "Fri",
        isSelected = true,
    ),
    SelectableDay(
        day = "2025-04-19",
        monthLabel = "Apr",
        dayLabel = "19",
        dayOfWeekLabel = "Sat",
        isSelected = false,
    ),
    SelectableDay(
        day = "2025-04-21",
        monthLabel = "Apr",
        dayLabel = "21",
        dayOfWeekLabel = "Mon",
        isSelected = false,
    ),
    SelectableDay(
        day = "2025-04-22",
        monthLabel = "Apr",
        dayLabel = "22",
        dayOfWeekLabel = "Tue",
        isSelected = false,
    ),
    SelectableDay(
        day = "2025-04-23",
        monthLabel = "Apr",
        dayLabel = "23",
        dayOfWeekLabel = "Wed",
        isSelected = false,
    ),
    SelectableDay(
        day = "2025-04-24",
        monthLabel = "Apr",
        dayLabel = "24",
        dayOfWeekLabel = "Thu",
        isSelected = false,
    ),
    SelectableDay(
        day = "2025-04-25",
        monthLabel = "Apr",
        dayLabel = "25",
        dayOfWeekLabel = "Fri",
        isSelected = false,
    ),
    SelectableDay(
        day = "2025-04-26",
        monthLabel = "Apr",
        dayLabel = "26",
        dayOfWeekLabel = "Sat",
        isSelected = false,
    ),
    SelectableDay(
        day = "2025-04-28",
        monthLabel = "Apr",
        dayLabel = "28",
        dayOfWeekLabel = "Mon",
        isSelected = false,
    ),
    SelectableDay(
        day = "2025-04-29",
        monthLabel = "Apr",
        dayLabel = "29",
        dayOfWeekLabel = "Tue",
        isSelected = false,
    ),
    SelectableDay(
        day = "2025-04-30",
        monthLabel = "Apr",
        dayLabel = "30",
        dayOfWeekLabel = "Wed",
        isSelected = false,
    ),
)
