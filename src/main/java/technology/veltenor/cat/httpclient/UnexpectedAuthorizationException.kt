/*
 * Defines the client exception for an unexpected authorization. Its HTTP error is built once, at
 * construction, from the message and the exception itself.
 */
package technology.veltenor.cat.httpclient

import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.settingUnderlyingError
import technology.veltenor.cat.utility.error.withReason

class UnexpectedAuthorizationException(
    override val message: String? = null
) : HttpClientException() {

    /**
     * The message becomes the context's reason, and this exception is recorded as the underlying
     * error.
     */
    override val httpError: HttpError = HttpError.UnexpectedAuthorization(
        ContextualizedErrorContext.withReason(
            reason = message
        ).settingUnderlyingError(
            this
        )
    )

}
