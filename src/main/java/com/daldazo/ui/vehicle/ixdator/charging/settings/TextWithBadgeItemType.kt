package com.daldazo.ui.vehicle.ixdator.charging.settings

/**
 * The charging location settings rows that show a status badge.
 */
enum class TextWithBadgeItemType { PreferredChargingTimes }
