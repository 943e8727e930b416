package com.daldazo.ui.vehicle.ixdator.main

import androidx.annotation.DrawableRes
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.lorvenia.resources.R as ResourcesR

/**
 * Rows of the departure timers list. Only timer and location rows carry an id; the other rows
 * have none (null).
 */
sealed class IxdaTorListItem {

    open val id: Int? = null

    data class TitleItem(
        @DrawableRes
        val icon: Int,
        val text: String,
        @DrawableRes
        val warningIcon: Int? = null,
        // The title opens its section's card, which the following rows continue (middle/bottom).
        @DrawableRes
        val background: Int = ResourcesR.drawable.shape_cardview_top,
    ) : IxdaTorListItem()

    data class InfoItem(
        val text: String,
        val isClimaInfo: Boolean,
        @DrawableRes
        val background: Int,
    ) : IxdaTorListItem()

    data class ClimaTimerItem(
        val enabled: Boolean,
        val recurring: Boolean,
        override val id: Int,
        val days: String,
        val time: String,
        @DrawableRes
        val background: Int,
        val data: IxdaTor.ClimaTimer,
    ) : IxdaTorListItem()

    data class ChargingLocationItem(
        val name: String,
        val description: String,
        val isShowDivider: Boolean,
        val isActive: Boolean,
        override val id: Int,
        @DrawableRes
        val background: Int,
        val data: IxdaTorProfile.ChargingTimersProfile,
    ) : IxdaTorListItem()

    data object SectionDividerItem : IxdaTorListItem()
}
