/*
 * Lets data already built for a Ktor request stand in as an HttpRequest when no client call
 * exists. It exposes the attributes, body, headers, method and url of the HttpRequestData it is
 * given.
 */
package charging.seasons

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestData
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes

internal class HttpRequestWrapper(data: HttpRequestData) : HttpRequest {
    override val attributes: Attributes = data.attributes
    override val content: OutgoingContent = data.body
    override val headers: Headers = data.headers
    override val method: HttpMethod = data.method
    override val url: Url = data.url
    /**
     * Any read of call throws an IllegalStateException through error.
     */
    override val call: HttpClientCall
        get() = error("This request has no call")
}
