package technology.veltenor.cat.loyalty.products.base.model

import androidx.annotation.DrawableRes
import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductStrings

/**
 * Represents a loyalty screen to display loyalty information.
 *
 * @property imageResource The loyalty product image.
 * @property loyaltyProductStrings Content strings for the loyalty product.
 * @param productUrl Optional product landing page URL.
 * @param productRoutingName Optional product name used to fetch the URL from the
 * Product Routing Service.
 */
data class LoyaltyScreen(
    @DrawableRes val imageResource: Int,
    val loyaltyProductStrings: LoyaltyProductStrings,
    val productUrl: String? = null,
    val productRoutingName: String? = null
)
