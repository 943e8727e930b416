package technology.veltenor.cat.alvebex.model

/**
 * The shop's deeplinks: [deeplink] is the link the app receives (its last segment a placeholder
 * for the product id, as the recommendation cards build it), [internal] the one the detail screen is
 * registered under. The tree gives no internal link, so it equals the entry name.
 */
enum class ObriLioDeeplink(val deeplink: String, val internal: String) {
    ProductDetail("lorvenia://obriLio/productDetail/{productId}", "ProductDetail")
}
