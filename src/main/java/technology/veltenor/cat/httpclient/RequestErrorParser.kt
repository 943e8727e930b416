package technology.veltenor.cat.httpclient

import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.ContextualizedErrorContextKey

/**
 * Request error determiner
 *
 * @param ErrorPayloadType error response payload type
 * @param ConnectorErrorType connector error type
 */
interface RequestErrorParser<ErrorPayloadType, ConnectorErrorType : ConnectorError> {

    /**
     * Unique identifier of this request
     */
    val uniqueRequestIdentifier: String

    /**
     * Custom error context data
     */
    val errorContext: ContextualizedErrorContext
        get() {
            // An override replaces this whole context. It must add the request identifier again if
            // errors should still carry it.
            return ContextualizedErrorContext(
                ContextualizedErrorContextKey.httpUniqueRequestIdentifier to uniqueRequestIdentifier
            )
        }

    /**
     * Class of the connector error
     */
    val connectorErrorClass: Class<ConnectorErrorType>

    /**
     * Deserialize a HTTP response to data an error payload
     *
     * @param httpResponse HTTP response
     */
    fun createError(httpResponse: HttpResponse): ErrorPayloadType

    /**
     * Determine a connector error
     *
     * @param errorPayload error response payload
     */
    @Throws(UnrecognizedResponseException::class)
    fun connectorError(errorPayload: ErrorPayloadType): ConnectorErrorType? {
        // By default no connector-specific error is recognized from the payload. Overrides may
        // return one, or throw UnrecognizedResponseException.
        return null
    }

    /**
     * Determine a connector error pre-defined by the current connector SDK
     *
     * @param httpError HTTP error
     */
    fun createConnectorError(httpError: HttpError): ConnectorErrorType
}
