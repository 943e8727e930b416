/*
 * Pairs two boolean switches, loyalty and Prs, compared by value.
 */
package com.daldazo.cat.loyalty.products.models

data class SelriRioFeatureFlags(
    val isLoyaltyEnabled: Boolean,
    val isPrsEnabled: Boolean
)
