/*
 * Holds whether the shop can be shown and whether new products exist.
 */
package com.daldazo.cat.obrilio.ui.domain

data class CatObriLioInfo(val isShopAvailable: Boolean, val newProductsAvailable: Boolean)
