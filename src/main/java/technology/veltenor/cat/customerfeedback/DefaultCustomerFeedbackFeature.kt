/*
 * Implements the feedback feature by handing each feedback straight to the injected repository, so
 * the repository alone decides how it is sent and which error, if any, comes back.
 */
package technology.veltenor.cat.customerfeedback

import technology.veltenor.cat.customerfeedback.model.Feedback
import technology.veltenor.cat.customerfeedback.repository.CustomerFeedbackRepository
import technology.cariad.cat.customerfeedback.repository.SendFeedbackError

/**
 * Default implementation of the Customer Feedback SDK feature.
 */
internal class DefaultCustomerFeedbackFeature(
    val customerFeedbackRepository: CustomerFeedbackRepository
) : CustomerFeedbackFeature {

    override suspend fun sendFeedback(
        feedback: Feedback
    ): SendFeedbackError? {

        return customerFeedbackRepository.sendFeedback(
            feedback = feedback
        )
    }
}
