/*
 * Gives the config's routing-service product list when the flag is set; otherwise, or without a
 * config, null.
 */
package com.daldazo.cat.loyalty.products.config

import com.daldazo.domain.models.marketconfig.MarketConfig

internal fun MarketConfig?.routingServiceProducts(isPrsEnabled: Boolean): List<String>? =
    if (isPrsEnabled) this?.loyaltyServices?.productRoutingServiceProducts else null
