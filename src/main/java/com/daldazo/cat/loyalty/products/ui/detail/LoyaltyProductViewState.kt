/*
 * Both fields start null, and a null position keeps the screen blank.
 */
package com.daldazo.cat.loyalty.products.ui.detail

internal data class LoyaltyProductViewState(
    val title: String? = null,
    val productPosition: Int? = null,
)
