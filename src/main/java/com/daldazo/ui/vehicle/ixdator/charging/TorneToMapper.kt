/*
 * Maps a charging location's timers to list rows. The timers are sorted by id, and each row gets a
 * card background from its position. The shared TimerMapper turns each timer's schedule into the
 * time title and the days text, and the original timer stays on the row as its data.
 */
package com.daldazo.ui.vehicle.ixdator.charging

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.Timer
import com.daldazo.ui.vehicle.ixdator.main.TimerMapper
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.common.resources.R as LorveNiaR

/**
 * Rows of a charging location's departure timers, built as RemoteIxdaTorMapper builds the remote
 * timers' rows (ordered by id, card shape by position); a charging timer always charges.
 */
class TorneToMapper(
    private val timerMapper: TimerMapper
) {
    fun map(timers: List<IxdaTor.TorneTo>): List<ChargingLocationOverviewListItem> {
        // Sorting by id keeps the row order the same whatever order the input has; an empty list
        // gives no rows.
        val sortedTimers = timers.sortedBy { it.id }
        // With one timer, index 0 takes the top shape because that check comes first; three timers
        // get top, middle and bottom.
        return sortedTimers.mapIndexed { index, timer ->
            val background =
                if (index == 0) R.drawable.shape_cardview_top
                else if (index == sortedTimers.size - 1) R.drawable.shape_cardview_bottom
                else R.drawable.shape_cardview_middle
            ChargingLocationOverviewListItem.TorneToItem(
                id = timer.id,
                background = background,
                enabled = timer.isEnabled,
                title = timerMapper.mapToTime(timer.timer),
                isRecurring = timer.timer is Timer.Recurring,
                airConditioning = timer.climatisation,
                icon = LorveNiaR.drawable.ic_air_conditioning_24,
                charging = true,
                days = timerMapper.mapToDays(timer.timer),
                data = timer
            )
        }
    }
}
