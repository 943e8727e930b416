/*
 * Describes what one recommendation card shows, which is a message, a close button and an image
 * that is either a badge or an illustration, together with its actions, list position and source
 * card. Because equality looks only at displayed content, a card that moves to another position
 * with the same content compares equal to its earlier state.
 */
package technology.veltenor.cat.recommendationcardsui.presentation

import technology.veltenor.cat.recommendationcards.model.RecommendationCard

data class RecommendationCardState(
    val id: String,
    val type: String,
    val message: String,
    val image: ImageState,
    val closeVisible: Boolean,
    val action: RecommendationCardAction,
    val closeAction: RecommendationCardAction,
    val position: Int,
    val recommendationCard: RecommendationCard,
) {

    // action, closeAction, position and recommendationCard are left out of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendationCardState) return false
        return id == other.id &&
            type == other.type &&
            message == other.message &&
            image == other.image &&
            closeVisible == other.closeVisible
    }

    /**
     * Combines exactly the fields that equals compares, so equal states always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + closeVisible.hashCode()
        return result
    }

    sealed interface ImageState {
        data class Badge(
            val resource: Int,
            val type: RecommendationCardBadgeType,
        ) : ImageState
        data class Illustration(
            val resource: Int,
        ) : ImageState
    }
}
