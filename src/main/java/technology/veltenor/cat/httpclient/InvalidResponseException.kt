/*
 * Signals an invalid response, exposing its message and optional status as
 * HttpError.InvalidResponse.
 */
package technology.veltenor.cat.httpclient

data class InvalidResponseException(
    override val message: String,
    val httpStatus: HttpStatus? = null
) : HttpClientException(message) {
    override val httpError: HttpError
        get() = HttpError.InvalidResponse(message, httpStatus)
}
