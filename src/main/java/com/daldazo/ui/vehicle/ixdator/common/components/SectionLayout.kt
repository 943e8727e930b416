package com.daldazo.ui.vehicle.ixdator.common.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daldazo.ui.content.Text
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorListItem.ClimaTimerItem

/**
 * The content of a departure section card: its title, the read-only note when there is one, then
 * one timer row per timer (time and days; the switch column when [showToggle], the repeat icon
 * for recurring timers when [showRepeatIcon]), laid out as ChargingProfileSection lays out its
 * title, description and rows.
 */
@Composable
fun SectionLayout(
    @StringRes title: Int,
    @StringRes readOnlyText: Int?,
    timers: List<ClimaTimerItem>,
    showToggle: Boolean,
    showRepeatIcon: Boolean,
) {
    Column {
        Text(text = stringResource(title))
        readOnlyText?.let { Text(text = stringResource(it)) }
        timers.forEach { timer ->
            TimerItem(
                time = timer.time,
                days = timer.days,
                showToggle = showToggle,
                showRepeatIcon = showRepeatIcon && timer.recurring,
            )
        }
    }
}
