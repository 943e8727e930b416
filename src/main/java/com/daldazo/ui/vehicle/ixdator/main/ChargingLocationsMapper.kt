/*
 * Turns charging-timer profiles into charging location rows ordered by id. Each row is labelled
 * with the count of its enabled timers and shaped so the rows stack into one card.
 */
package com.daldazo.ui.vehicle.ixdator.main

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile

class ChargingLocationsMapper(
    private val stringProvider: StringProvider
) {

    /**
     * Empty input gives an empty list. With three profiles, only the third one after sorting gets
     * the bottom shape and no divider.
     */
    fun map(items: List<IxdaTorProfile.ChargingTimersProfile>): List<IxdaTorListItem.ChargingLocationItem> {
        return items
            .sortedBy { it.id }
            .mapIndexed { i, profile ->
                // The last location closes the card: bottom shape, no divider
                val last = i == items.size - 1
                IxdaTorListItem.ChargingLocationItem(
                    profile.name,
                    stringProvider.plural(R.plurals.active_chargingtimes_option, profile.timers.filter { it.isEnabled }.size, profile.timers.filter { it.isEnabled }.size),
                    !last,
                    profile.isActive,
                    profile.id,
                    if (last) {
                        com.daldazo.lorvenia.resources.R.drawable.shape_cardview_bottom
                    } else {
                        com.daldazo.lorvenia.resources.R.drawable.shape_cardview_middle
                    },
                    profile
                )
            }
    }
}
