/*
 * Contract for running requests: performRequest hands a Result of HttpResponse or HttpError to its
 * callback and may throw InterruptedException; other members expose cookie and cache state, clear
 * the cache and shut down.
 */
package technology.veltenor.cat.httpclient.requestmanager

import technology.veltenor.cat.httpclient.HttpError
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.utility.result.Result

interface RequestManager {

    val areCookiesEnabled: Boolean

    @Throws(InterruptedException::class)
    fun performRequest(
        httpRequest: HttpRequest,
        resultHandler: ((Result<HttpResponse, HttpError>) -> Unit)
    )

    fun clearCache()

    val isCachingEnabled: Boolean

    fun shutdown()
}
