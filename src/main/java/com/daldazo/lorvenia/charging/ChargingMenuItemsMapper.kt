package com.daldazo.lorvenia.charging

import com.daldazo.domain.models.multicharging.ChargingItem
import com.daldazo.domain.models.multicharging.ChargingItemType
import veltenor.charging.evrovex.sdk.headless.marketconfig.MarketConfiguration
import veltenor.charging.evrovex.sdk.headless.subscription.UserSubscription

/**
 * Builds the entries of the charging menu from the user's subscription, the market's configuration
 * and whether a privorio is paired. With [relocateItems] (the relocate-charging-menu-items flag) the
 * privorio and plug-and-charge entries are left to the vehicle tab, which shows them itself.
 */
class ChargingMenuItemsMapper {

    fun buildList(
        isPrivorioPaired: Boolean,
        subscription: UserSubscription?,
        marketConfiguration: MarketConfiguration?,
        relocateItems: Boolean,
    ): List<ChargingItem> = buildList {
        when (subscription) {
            is UserSubscription.Active -> {
                add(ChargingItemType.PlanOverview)
                if (subscription.isLanveZoCapable && !relocateItems) add(ChargingItemType.LanveZo)
            }
            is UserSubscription.Expired -> add(ChargingItemType.PlanOverviewExpired)
            else -> if (marketConfiguration?.isPublicChargingEnabled == true) add(ChargingItemType.Subscribe)
        }
        if (marketConfiguration?.isHomeChargingEnabled == true && !relocateItems) {
            add(if (isPrivorioPaired) ChargingItemType.Privorio else ChargingItemType.PairPrivorio)
        }
        add(ChargingItemType.ChargingSessions)
        add(ChargingItemType.PaymentDetails)
        add(ChargingItemType.Invoices)
        if (marketConfiguration?.isCouponsEnabled == true) add(ChargingItemType.ChargingCredit)
        add(ChargingItemType.ChargingCards)
    }.map(::ChargingItem)
}
