package technology.veltenor.cat.obrilio.model

/**
 * A shop entry that is not a product, such as the local recommendations consent; type tells which.
 */
data class AdditionalFunction(
    val type: Type,
    val title: String,
    val description: String,
    val mainImageUrl: String?,
    val status: Product.Status,
) {
    enum class Type {
        LocalRecommendationConsent,
    }
}
