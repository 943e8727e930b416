package technology.cariad.appointmentbooking.vw.ui.preview

import technology.veltenor.appointmentbooking.base.ui.model.SelectableDay

/**
 * Sample days for the date picker preview. Only the first entry is selected. Sundays are left out,
 * since the keys jump from Saturday to Monday. The month, day and dayOfWeek fields are typed by
 * hand rather than derived from key, so changing a key means changing all three to match.
 */
val selectableDays: List<SelectableDay> = listOf(
    SelectableDay(
        key = "2025-04-18",
        month = "Apr",
        day = "18",
        dayOfWeek = "Fri",
        selected = true,
    ),
    SelectableDay(
        key = "2025-04-19",
        month = "Apr",
        day = "19",
        dayOfWeek = "Sat",
        selected = false,
    ),
    SelectableDay(
        key = "2025-04-21",
        month = "Apr",
        day = "21",
        dayOfWeek = "Mon",
        selected = false,
    ),
    SelectableDay(
        key = "2025-04-22",
        month = "Apr",
        day = "22",
        dayOfWeek = "Tue",
        selected = false,
    ),
    SelectableDay(
        key = "2025-04-23",
        month = "Apr",
        day = "23",
        dayOfWeek = "Wed",
        selected = false,
    ),
    SelectableDay(
        key = "2025-04-24",
        month = "Apr",
        day = "24",
        dayOfWeek = "Thu",
        selected = false,
    ),
    SelectableDay(
        key = "2025-04-25",
        month = "Apr",
        day = "25",
        dayOfWeek = "Fri",
        selected = false,
    ),
    SelectableDay(
        key = "2025-04-26",
        month = "Apr",
        day = "26",
        dayOfWeek = "Sat",
        selected = false,
    ),
    SelectableDay(
        key = "2025-04-28",
        month = "Apr",
        day = "28",
        dayOfWeek = "Mon",
        selected = false,
    ),
    SelectableDay(
        key = "2025-04-29",
        month = "Apr",
        day = "29",
        dayOfWeek = "Tue",
        selected = false,
    ),
    SelectableDay(
        key = "2025-04-30",
        month = "Apr",
        day = "30",
        dayOfWeek = "Wed",
        selected = false,
    ),
)
