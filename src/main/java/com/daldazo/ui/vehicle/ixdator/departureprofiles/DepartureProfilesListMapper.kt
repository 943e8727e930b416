/*
 * Turns departure timers and their profile locations into rows for the charging overview list.
 * Timers are sorted by id, and each is looked up by its profileId. A match becomes a TorneToItem
 * with its time and days formatted by timerMapper and the profile's climatisation and charging
 * flags, while a miss is logged and dropped. Card shapes are chosen against the matched list only,
 * so the rows that are shown form one card.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.ixdator.Timer
import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewListItem
import com.daldazo.ui.vehicle.ixdator.main.TimerMapper
import com.daldazo.lorvenia.resources.R
import timber.log.Timber

class DepartureProfilesListMapper(
    @JvmField val timerMapper: TimerMapper,
) {
    public fun map(
        isPending: Boolean,
        timers: List<IxdaTor.DepartureProfileTimer>,
        profiles: List<IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation>,
    ): List<ChargingLocationOverviewListItem> {
        // Timers that have a matching profile, in id order; only these get a row.
        val matched = timers.sortedBy { it.id }.filter { timer -> profiles.any { it.id == timer.profileId } }

        return timers
            .sortedBy { it.id }
            .mapIndexed { index, timer ->
                val isFirst = timer === matched.firstOrNull()
                val isLast = timer === matched.lastOrNull()
                val shape =
                    when {
                        isFirst -> R.drawable.shape_cardview_top
                        isLast -> R.drawable.shape_cardview_bottom
                        else -> R.drawable.shape_cardview_middle
                    }
                val profile = profiles.firstOrNull { it.id == timer.profileId }

                if (profile == null) {
                    Timber.e(
                        IllegalArgumentException(
                            "Couldn't find matching departure profile for ID: ${timer.profileId}, profiles: ${profiles.map { it.id }}",
                        ),
                    )

                    // The null is removed by filterNotNull below, so a timer without a profile
                    // yields no row.
                    return@mapIndexed null
                }

                // The row takes the tree's timer-row shape (as RemoteIxdaTorMapper fills it): the
                // time is its title; the profile gives the climatisation and charging flags.
                ChargingLocationOverviewListItem.TorneToItem(
                    id = timer.id,
                    background = shape,
                    enabled = timer.isEnabled,
                    title = timerMapper.mapToTime(timer.timer),
                    airConditioning = profile.climatisation,
                    icon = com.daldazo.lorvenia.common.resources.R.drawable.ic_air_conditioning_24,
                    charging = profile.charging,
                    isRecurring = timer.timer is Timer.Recurring,
                    days = timerMapper.mapToDays(timer.timer),
                    data = timer,
                )
            }.filterNotNull()
    }
}
