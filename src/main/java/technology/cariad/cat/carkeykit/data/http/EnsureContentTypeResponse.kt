/*
 * Wraps an HttpResponse and copies its call, body channel, coroutine context, timing, status and
 * version unchanged. It rebuilds the headers so that a Content-Type is always present, using
 * application/json when the wrapped response has none.
 */
package technology.cariad.cat.carkeykit.data.http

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

internal class EnsureContentTypeResponse(response: HttpResponse) : HttpResponse() {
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
        headers = HeadersBuilder().apply {
            appendAll(response.headers)
            // An existing Content-Type is kept as it is, so a text/plain response stays
            // text/plain. The default is appended only when the header is absent.
            if (!response.headers.contains(HttpHeaders.ContentType)) {
                append(HttpHeaders.ContentType, "application/json")
            }
        }.build()
    }
}
