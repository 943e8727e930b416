/*
 * Answers HTTP requests locally: each mock handler is asked in array order for a response, and a
 * NOT_IMPLEMENTED response is used when none answers. After an optional blocking delay, the
 * callback receives a Success on the calling thread. The caching and cookie flags are only
 * reported, and clearCache and shutdown do nothing.
 */
package technology.veltenor.cat.httpclient.requestmanager.mock

import java.util.concurrent.TimeUnit
import technology.veltenor.cat.httpclient.HttpError
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.MODULE_NAME
import technology.veltenor.cat.httpclient.url
import technology.veltenor.cat.httpclient.requestmanager.RequestManager
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

internal class MockRequestManager(private val mockRequestHandlers: Array<MockRequestHandler>,
                                  override val isCachingEnabled: Boolean = false,
                                  override val areCookiesEnabled: Boolean = false,
                                  delay: Long = 0L,
                                  delayTimeUnit: TimeUnit = TimeUnit.MILLISECONDS
) : RequestManager {
    /**
     * The delay is converted once at construction, so 2 with SECONDS becomes 2000 ms; a negative
     * delay skips the sleep below.
     */
    private val delayMillis = delayTimeUnit.toMillis(delay)

    override fun performRequest(httpRequest: HttpRequest,
                                resultHandler: (Result<HttpResponse, HttpError>) -> Unit) {
        L.d(MODULE_NAME, httpRequest.containsSensitiveContent) { "Starting mocked request to '${httpRequest.url}'" }

        var response: HttpResponse? = null
        // The first handler that returns a non-null response wins, so a handler placed earlier
        // shadows later handlers for the same request.
        for (handler in mockRequestHandlers) {
            response = handler.getMockResponse(httpRequest)
            if (response != null) {
                break
            }
        }
        if (response == null) {
            // An unmatched request still completes as a Success carrying this status, with an
            // empty map and null, rather than as an error.
            response = HttpResponse(httpRequest.url, HttpStatus.NOT_IMPLEMENTED, emptyMap(), null)
        }

        L.d(MODULE_NAME, httpRequest.containsSensitiveContent) { "Result for mocked request to '${httpRequest.url}': $response" }

        if (delayMillis >= 0L) {
            // This blocks the calling thread, and the result handler runs only after the sleep
            // ends.
            Thread.sleep(delayMillis)
        }

        resultHandler.invoke(Success(response))
    }

    override fun clearCache() {
        // No Op
    }

    override fun shutdown() {
        // No Op
    }
}
