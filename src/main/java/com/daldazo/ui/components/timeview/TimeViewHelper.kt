package com.daldazo.ui.components.timeview

import java.time.LocalTime
import java.time.format.DateTimeFormatter

private val formatter24h: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
private val formatter12h: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")

/**
 * Text of [time] on a 24-hour clock ("07:30", "19:05") when [is24h], else on a 12-hour clock with
 * the day-period marker of the default locale ("7:30 AM").
 */
fun mapTo24hOr12hFormat(time: LocalTime, is24h: Boolean): String =
    time.format(if (is24h) formatter24h else formatter12h)
