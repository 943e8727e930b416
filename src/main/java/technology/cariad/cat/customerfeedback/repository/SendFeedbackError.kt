/*
 * Sealed exception family for a failed feedback send; only the Unknown case passes its wrapped
 * exception on as the Throwable cause.
 */
package technology.cariad.cat.customerfeedback.repository

import technology.veltenor.cat.customerfeedback.model.BFFError

sealed class SendFeedbackError(override val cause: Throwable?) : Exception(cause) {
    class EmailInvalid : SendFeedbackError(null)
    class PhoneNumberInvalid : SendFeedbackError(null)
    data class Http(val bffError: BFFError) : SendFeedbackError(null)
    data class Unknown(val exception: Exception) : SendFeedbackError(exception)
}
