/*
 * Holds the title, the read-only text resource and the clima timer list items for a clima section.
 */
package com.daldazo.ui.vehicle.ixdator.onetoncargo.viewstate

import androidx.annotation.StringRes
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorListItem

internal data class ClimaViewState(
    @StringRes val title: Int,
    @StringRes val readOnlyText: Int,

    val timers: List<IxdaTorListItem.ClimaTimerItem>
)
