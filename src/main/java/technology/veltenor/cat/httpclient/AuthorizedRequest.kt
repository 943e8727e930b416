package technology.veltenor.cat.httpclient

/**
 * A [Request] that is authorized by its own [AuthorizationProvider] before it is performed.
 */
interface AuthorizedRequest<out ResultType, ErrorPayloadType, ConnectorErrorType : ConnectorError> :
    Request<ResultType, ErrorPayloadType, ConnectorErrorType>,
    Authorized
