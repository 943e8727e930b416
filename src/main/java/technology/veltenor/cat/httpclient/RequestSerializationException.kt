/*
 * Wraps an SDK error raised while serializing a request into an exception that reports it as a
 * request-serialization HTTP error.
 */
package technology.veltenor.cat.httpclient

import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.error.settingReason
import technology.veltenor.cat.utility.error.withUnderlyingError

/**
 * Exception thrown when a request cannot be serialized
 */
data class RequestSerializationException(
    override val message: String? = null,
    val error: SDKError? = null
) : HttpClientException() {

    /**
     * @inheritDoc
     */
    override val httpError: HttpError?
        get() {
            // Without an underlying error nothing is wrapped, so no HTTP error is reported; if an
            // error is present, a non-null message becomes the context's reason.
            val errorFile = error ?: return null
            return HttpError.RequestSerialization(
                ContextualizedErrorContext.withUnderlyingError(errorFile)
            ).also { requestSerialization ->
                message?.let { reason ->
                    requestSerialization.context.settingReason(reason)
                }
            }
        }
}
