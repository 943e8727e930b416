/*
 * Converts the domain's preferred charging times into UI PreferredTime items, attaching a
 * description string resource chosen from each entry's id, while start and end times pass through
 * unchanged.
 */
package com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes

import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile

fun List<IxdaTorProfile.PreferredChargingTime>.map(): List<PreferredTime> {
    return map {
        PreferredTime(
            id = it.id,
            descriptionId = getDescription(it.id),
            startTime = it.startTime,
            endTime = it.endTime
        )
    }
}

/**
 * Ids 1 and 2 pick the weekday windows and 3 the first weekend window; any other id, including 0
 * or negatives, falls to the second weekend window.
 */
fun getDescription(id: Int): Int {
    return when (id) {
        1 -> {
            R.string.departure_timer_subscreen_weekdays_window_one
        }

        2 -> {
            R.string.departure_timer_subscreen_weekdays_window_two
        }

        3 -> {
            R.string.departure_timer_subscreen_weekend_window_one
        }

        else -> {
            R.string.departure_timer_subscreen_weekend_window_two
        }
    }
}
