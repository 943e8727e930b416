package com.daldazo.ui.vehicle.ixdator.common.preferedtimes

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The time as the clock shows it: "HH:mm" on a 24-hour system, else "h:mm a"; with
 * [appendTimezone], followed by the device's short time zone name. No time gives an empty text.
 */
internal fun LocalTime?.format24Or12ClockString(is24Hours: Boolean, appendTimezone: Boolean): String {
    val time = this ?: return ""
    val pattern = if (is24Hours) "HH:mm" else "h:mm a"
    val text = time.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
    val zone = TimeZone.getDefault()
    return if (appendTimezone) "$text ${zone.getDisplayName(zone.inDaylightTime(Date()), TimeZone.SHORT)}" else text
}
