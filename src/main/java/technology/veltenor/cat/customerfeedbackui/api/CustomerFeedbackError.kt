/*
 * Defines the closed set of failures the feedback UI can report, each an Exception whose message
 * is the optional reason.
 */
package technology.veltenor.cat.customerfeedbackui.api

import technology.cariad.cat.customerfeedback.repository.SendFeedbackError
import java.io.IOException

sealed class CustomerFeedbackError(
    val reason: String?,
    override val cause: Throwable?
) : Exception(reason, cause) {

    /**
     * Has neither reason nor cause, so both message and cause are null.
     */
    class ImageAlreadySelected : CustomerFeedbackError(
        reason = null,
        cause = null,
    )

    class MaxSelectedImages : CustomerFeedbackError(
        reason = null,
        cause = null,
    )

    class ReadBitmapError(
        reason: String,
        cause: IOException? = null,
    ) : CustomerFeedbackError(
        reason = reason,
        cause = cause,
    )

    class WriteError(
        reason: String,
        cause: IOException,
    ) : CustomerFeedbackError(
        reason,
        cause,
    )

    /**
     * Keeps the send error's message and cause, but not the send error object itself.
     */
    class SendError(
        error: SendFeedbackError,
    ) : CustomerFeedbackError(
        reason = error.message,
        cause = error.cause,
    )
}
