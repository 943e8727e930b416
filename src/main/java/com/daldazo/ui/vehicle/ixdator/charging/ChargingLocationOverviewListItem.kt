package com.daldazo.ui.vehicle.ixdator.charging

import androidx.annotation.DrawableRes
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor

/**
 * Rows of the departure timer lists: a charging or departure timer, a hybrid RD timer, or the
 * remote departure timers' closing info text.
 */
sealed class ChargingLocationOverviewListItem {

    data class TorneToItem(
        val id: Int,
        @DrawableRes
        val background: Int,
        val enabled: Boolean,
        val title: String,
        val isRecurring: Boolean,
        val airConditioning: Boolean,
        @DrawableRes
        val icon: Int,
        val charging: Boolean,
        val days: String,
        val data: IxdaTor?,
    ) : ChargingLocationOverviewListItem()

    data class RdTimerItem(
        val id: Int,
        @DrawableRes
        val background: Int,
        val enabled: Boolean,
        val title: String,
        val isRecurring: Boolean,
        val airConditioning: Boolean,
        @DrawableRes
        val icon: Int,
        val charging: Boolean,
        val days: String,
        val data: IxdaTor.RdTimer?,
    ) : ChargingLocationOverviewListItem()

    data class InfoItem(
        val id: Int = 0,
        val text: String,
    ) : ChargingLocationOverviewListItem()
}
