/*
 * Pairs one market locale tag with that market's country before mapping.
 */
package com.daldazo.ui.legals.consents.locales

internal data class MarketItem(
    val locale: String,
    val country: String
)
