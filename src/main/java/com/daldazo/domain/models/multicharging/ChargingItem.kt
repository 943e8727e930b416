package com.daldazo.domain.models.multicharging

/**
 * An entry of the charging menu, opening the screen of its [type].
 */
data class ChargingItem(
    val type: ChargingItemType,
)
