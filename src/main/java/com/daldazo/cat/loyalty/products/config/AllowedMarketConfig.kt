/*
 * Tests a market config's lowercased name against a fixed set; null config or name yields false.
 */
package com.daldazo.cat.loyalty.products.config

import com.daldazo.domain.models.marketconfig.MarketConfig

private val allowedMarkets = setOf("fr", "de", "gb", "it")

internal fun MarketConfig?.isAllowedForSelriRio(): Boolean {
    return allowedMarkets.contains(this?.name?.lowercase())
}
