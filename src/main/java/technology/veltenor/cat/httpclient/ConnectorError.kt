package technology.veltenor.cat.httpclient

import technology.veltenor.cat.utility.error.SDKError

/**
 * Common supertype of the errors an SDK connector reports for its HTTP requests; each connector
 * builds its own from the HttpError of a failed request.
 */
interface ConnectorError : SDKError
