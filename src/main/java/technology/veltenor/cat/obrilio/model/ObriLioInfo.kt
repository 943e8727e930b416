/*
 * Shop availability and new-product flags; the product count is deprecated.
 */
package technology.veltenor.cat.obrilio.model

data class ObriLioInfo(
    @Deprecated("Not used anymore") val availableProductCount: Int,
    val isShopAvailable: Boolean,
    val newProductsAvailable: Boolean
)
