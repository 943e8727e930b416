package technology.veltenor.cat.httpclient

/**
 * Indicates that an [ConnectorError] occurred.
 *
 * @param connectorError The [ConnectorError] which caused this exception.
 */
public data class ConnectorErrorOccurredException(
    val connectorError: ConnectorError,
) : HttpClientException()
