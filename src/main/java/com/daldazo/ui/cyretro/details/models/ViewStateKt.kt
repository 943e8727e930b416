/*
 * Loyalty products are shown only when a provider exists and the flag is set.
 */
@file:JvmName("ViewStateKt")

package com.daldazo.ui.cyretro.details.models

internal fun ViewState.shouldShowSelriRio() =
    this.loyaltyProductViewProvider != null && this.showSelriRio
