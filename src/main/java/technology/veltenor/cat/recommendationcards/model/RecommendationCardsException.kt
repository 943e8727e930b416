package technology.veltenor.cat.recommendationcards.model

/**
 * Sealed, so callers can match every recommendation cards failure exhaustively.
 */
public sealed class RecommendationCardsException(
    override val message: String,
    override val cause: Throwable? = null
) : Exception() {

    /**
     * Thrown when the underlying VIN is undefined.
     */
    data object UndefinedVin : RecommendationCardsException("VIN cannot be Undefined")

}
