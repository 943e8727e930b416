/*
 * Describes one recommendation card: its text, an image that is either a badge or an illustration,
 * and its main and close action types.
 */
package technology.veltenor.cat.recommendationcards.model

data class RecommendationCard(
    val id: String,
    val type: String,
    val message: String,
    val image: Image,
    val action: RecommendationCardActionType,
    val closeAction: RecommendationCardActionType,
) {
    /**
     * Being sealed, a when over Image covers Badge and Illustration with no else branch.
     */
    sealed interface Image {
        data class Badge(
            val iconId: String,
            val type: String
        ) : Image

        data class Illustration(
            val id: String
        ) : Image
    }
}
