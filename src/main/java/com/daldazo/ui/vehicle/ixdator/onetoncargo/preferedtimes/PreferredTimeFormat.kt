package com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes

import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.format24Or12ClockString
import java.time.LocalTime

/** A preferred time as the clock shows it (24- or 12-hour); no time gives an empty text. */
internal fun formatTime(time: LocalTime?, is24HourFormat: Boolean): String =
    time.format24Or12ClockString(is24Hours = is24HourFormat, appendTimezone = false)
