package veltenor.charging.evrovex.common.presentation

/**
 * Brands that want to use this library should implement this interface, passing it in
 * to [ChargeSdkConfiguration].
 */
interface Brand {
    /**
     * The identifier of this brand.
     */
    val id: String
    /**
     * Supplies the theme and shared screens that this brand renders.
     */
    val renbeLio: CommonRenbeLio
}
