package technology.veltenor.cat.httpclient.requestmanager.mock

import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse

/**
 * Implementations supply a canned HttpResponse for a request in place of a network result.
 */
interface MockRequestHandler {

    /**
     * requests a mock response from a defined source, or null if there is none
     */
    fun getMockResponse(httpRequest: HttpRequest): HttpResponse?
}
