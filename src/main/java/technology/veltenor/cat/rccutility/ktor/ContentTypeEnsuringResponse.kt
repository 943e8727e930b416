/*
 * Builds a response wrapper that reuses the source response's call, body channel, context,
 * timings, status and version, and changes only the headers, which are computed once at
 * construction. It is placed in the receive pipeline so later decoding sees a Content-Type even
 * when the server sent none.
 */
package technology.veltenor.cat.rccutility.ktor

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

/**
 * An `HttpResponse` decorator that copies the given response and ensures that a
 * `Content-Type` header is present in its headers, using `application/json` when the
 * original response has none.
 */
class ContentTypeEnsuringResponse(response: HttpResponse) : HttpResponse() {
    override val call: HttpClientCall = response.call
    @OptIn(io.ktor.utils.io.InternalAPI::class)
    override val rawContent: ByteReadChannel = response.rawContent
    override val coroutineContext: CoroutineContext = response.coroutineContext
    override val headers: Headers
    override val requestTime: GMTDate = response.requestTime
    override val responseTime: GMTDate = response.responseTime
    override val status: HttpStatusCode = response.status
    override val version: HttpProtocolVersion = response.version

    init {
        val headersBuilder = HeadersBuilder()
        headersBuilder.appendAll(response.headers)
        // An existing Content-Type is kept unchanged even when it is not JSON; text/html stays
        // text/html.
        if (!response.headers.contains(HttpHeaders.ContentType)) {
            headersBuilder.append(HttpHeaders.ContentType, "application/json")
        }
        // Being a val set in init, headers is fixed for the wrapper's lifetime.
        headers = headersBuilder.build()
    }
}
