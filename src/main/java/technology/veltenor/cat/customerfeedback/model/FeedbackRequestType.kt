package technology.veltenor.cat.customerfeedback.model

import kotlinx.serialization.Serializable

/**
 * The kind of feedback a customer sends. Serialized by constant name.
 */
@Serializable
enum class FeedbackRequestType {
    INQUIRY,
    COMPLAINT,
    IDEA_PROPOSAL,
    PRAISE,
}
