/*
 * Defines suspending feedback submission whose result is null on success or a SendFeedbackError
 * describing the failure.
 */
package technology.veltenor.cat.customerfeedback.repository

import technology.veltenor.cat.customerfeedback.model.Feedback
import technology.cariad.cat.customerfeedback.repository.SendFeedbackError

interface CustomerFeedbackRepository {
    suspend fun sendFeedback(feedback: Feedback): SendFeedbackError?
}
