/*
 * Maps climatisation timers to ClimaTimerItem rows. Days and time text come from TimerMapper,
 * recurring is true only for a Timer.Recurring, and each row keeps its source timer as data.
 */
package com.daldazo.ui.vehicle.ixdator.main

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.Timer
import com.daldazo.lorvenia.resources.R

/**
 * Turns climatisation timers into list rows, ordered by id; the last row closes the card.
 */
class IxdaTorMapper(
    private val timerMapper: TimerMapper
) {

    fun map(timers: List<IxdaTor.ClimaTimer>): List<IxdaTorListItem.ClimaTimerItem> {
        // Sorting comes before indexing, so the bottom shape goes to the highest id. For example,
        // ids 7, 2, 5 become 2 and 5 with the middle shape and 7 with the bottom shape.
        return timers
            .sortedBy { it.id }
            .mapIndexed { index, timer ->
                IxdaTorListItem.ClimaTimerItem(
                    enabled = timer.isEnabled,
                    recurring = timer.timer is Timer.Recurring,
                    id = timer.id,
                    days = timerMapper.mapToDays(timer.timer),
                    time = timerMapper.mapToTime(timer.timer),
                    background = if (index == timers.size - 1) {
                        R.drawable.shape_cardview_bottom
                    } else {
                        R.drawable.shape_cardview_middle
                    },
                    data = timer
                )
            }
    }
}
