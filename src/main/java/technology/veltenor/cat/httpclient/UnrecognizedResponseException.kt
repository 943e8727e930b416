/*
 * Wraps a received response that the client could not interpret, so it can be reported as an
 * unrecognized-response HTTP error.
 */
package technology.veltenor.cat.httpclient

import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.withReason

data class UnrecognizedResponseException(
    val httpResponse: HttpResponse,
    override val message: String? = null
) : HttpClientException() {

    /**
     * A new error is built on every access. Its context starts from the message as reason, then
     * adds values taken from the same response.
     */
    override val httpError: HttpError
        get() = HttpError.UnrecognizedResponse(
            httpResponse = httpResponse,
            context = ContextualizedErrorContext.withReason(
                reason = message
            ).settingValuesFromResponse(
                response = httpResponse
            )
        )

}
