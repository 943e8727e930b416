/*
 * Turns remote timer models into card list items for the charging location overview, ordering them
 * and picking a top, middle or bottom card shape from each item's position. The time and day text
 * for every item comes from TimerMapper. mapRdTimers also, when isAuxHeaterOn is true, gives at
 * most one climatisation timer an automatic temperature icon in place of the air conditioning
 * icon.
 */
package com.daldazo.ui.vehicle.ixdator

import androidx.compose.runtime.internal.StabilityInferred
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.Timer
import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewListItem
import com.daldazo.ui.vehicle.ixdator.main.TimerMapper
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.common.resources.R as LorveNiaR

@StabilityInferred(parameters = 0)
class RemoteIxdaTorMapper(
    private val timerMapper: TimerMapper
) {
    fun map(
        timers: List<IxdaTor.RdTimer>
    ): List<ChargingLocationOverviewListItem> {
        // Sorting by id fixes the order, so the card shapes follow ids rather than the order the
        // timers arrive in.
        val sortedTimers = timers.sortedBy { it.id }
        val timersCount = sortedTimers.size
        return sortedTimers.mapIndexed { index, timer ->
            val isFirst = index == 0
            val isLast = index == timersCount - 1
            // The first check wins, so a single timer gets the top shape; with three timers,
            // indices 0, 1 and 2 get top, middle and bottom.
            val background =
                if (isFirst) R.drawable.shape_cardview_top
                else if (isLast) R.drawable.shape_cardview_bottom
                else R.drawable.shape_cardview_middle
            // The source timer is kept in data next to the formatted title and days.
            ChargingLocationOverviewListItem.TorneToItem(
                id = timer.id,
                background = background,
                enabled = timer.isEnabled,
                title = timerMapper.mapToTime(timer.timer),
                isRecurring = timer.timer is Timer.Recurring,
                airConditioning = timer.climatisation,
                icon = LorveNiaR.drawable.ic_air_conditioning_24,
                charging = timer.charging,
                days = timerMapper.mapToDays(timer.timer),
                data = timer
            )
        }
    }

    fun mapRdTimers(
        isAuxHeaterOn: Boolean,
        timers: List<IxdaTor.RdTimer>
    ): List<ChargingLocationOverviewListItem.RdTimerItem> {
        // Unlike map, this relies on the natural ordering of RdTimer instead of sorting by id.
        return timers
            .sorted()
            .mapIndexed { index, timer ->
                val isFirst = index == 0
                // The unsorted list has the same size as the sorted one, so the last index still
                // matches.
                val isLast = index == timers.size - 1
                val background =
                    if (isFirst) R.drawable.shape_cardview_top
                    else if (isLast) R.drawable.shape_cardview_bottom
                    else R.drawable.shape_cardview_middle
                ChargingLocationOverviewListItem.RdTimerItem(
                    id = timer.id,
                    background = background,
                    enabled = timer.isEnabled,
                    title = timerMapper.mapToTime(timer.timer),
                    isRecurring = timer.timer is Timer.Recurring,
                    airConditioning = timer.climatisation,
                    icon = LorveNiaR.drawable.ic_air_conditioning_24,
                    charging = timer.charging,
                    days = timerMapper.mapToDays(timer.timer),
                    data = timer
                )
            }.let { items ->
                if (isAuxHeaterOn) {
                    // This picks the rule for the fold: if some timer is both enabled and
                    // climatising, only such timers qualify; otherwise any climatising timer does,
                    // enabled or not.
                    val hasAnyActive = items.any { it.data?.isEnabled == true && it.data?.climatisation == true }
                    // The flag flips once the first qualifying item is found, so only that item
                    // gets the new icon. For example, with [B disabled and climatising, C enabled
                    // and climatising], C is marked; if C were disabled too, B would be marked.
                    val (_, m) = items.fold(false to mutableListOf<ChargingLocationOverviewListItem.RdTimerItem>()) { (climatisationSet, acc), item ->
                        val climatisation = if (hasAnyActive) {
                            item.data?.isEnabled == true && item.data?.climatisation == true
                        } else {
                            item.data?.climatisation == true
                        }
                        if (!climatisationSet && climatisation) {
                            true to acc.apply {
                                add(
                                    item.copy(
                                        icon = LorveNiaR.drawable.ic_automatic_temp_24
                                    )
                                )
                            }
                        } else {
                            climatisationSet to acc.apply { add(item) }
                        }
                    }
                    // Only the rebuilt list is returned, and the flag is dropped.
                    m
                } else {
                    // When isAuxHeaterOn is false, every item keeps the air conditioning icon.
                    items
                }
            }
    }
}
