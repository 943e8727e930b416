package technology.veltenor.cat.httpclient

import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * Posted to the deserialization queue when a request succeeded: hands the success to the completion.
 */
internal class PerformAuthorizedRequestPostSuccess(
    private val completion: (Result<Any?, ConnectorError>) -> Unit,
    private val success: Success<Any?, ConnectorError>,
) : Runnable {
    override fun run() {
        completion(success)
    }
}
