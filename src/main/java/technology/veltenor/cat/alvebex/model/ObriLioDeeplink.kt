package technology.veltenor.cat.alvebex.model

/**
 * The shop's deeplinks: [deeplink] is the link the app receives (its last segment a placeholder
 * for the product id, as the recommendation cards build it), [internal] the one the detail screen is
 * registered under and navigated to. The tree gives no internal link: it takes the received link's
 * scheme and host with the entry name as its path, so that navigation can match it.
 */
enum class ObriLioDeeplink(val deeplink: String, val internal: String) {
    ProductDetail("lorvenia://obriLio/productDetail/{productId}", "lorvenia://obriLio/ProductDetail")
}
