package technology.veltenor.cat.httpclient

/**
 * Request
 *
 * @param ResultType expected result type
 * @param ErrorPayloadType error response payload type
 * @param ConnectorErrorType connector error type
 */
interface Request<out ResultType, ErrorPayloadType, ConnectorErrorType : ConnectorError> :
    RequestBuilder,
    RequestErrorParser<ErrorPayloadType, ConnectorErrorType> {

    /**
     * Create a result using a HTTP response
     */
    fun createResult(httpResponse: HttpResponse): ResultType
}
