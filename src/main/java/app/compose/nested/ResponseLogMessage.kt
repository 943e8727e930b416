package app.compose.nested

import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.url

/**
 * Builds, when invoked, the debug log line of a received response: the label and UUID of the
 * request, the status code, method and URL, and the response body as UTF-8 text when
 * [shouldLogData] is set. [mode] 1 is the response message, the only one its callers ask for.
 */
class ResponseLogMessage(
    @JvmField val label: String,
    @JvmField val request: HttpRequest,
    @JvmField val response: HttpResponse,
    @JvmField val data: ByteArray?,
    @JvmField val shouldLogData: Boolean,
    @JvmField val mode: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val separator = System.lineSeparator()
        val head = "Response for " + label + " with UUID " + request.uuid + separator +
            response.status.statusCode + " " + request.method.rawValue + " " + request.url
        return if (shouldLogData && data != null) {
            head + separator + data.toString(Charsets.UTF_8)
        } else {
            head
        }
    }
}
