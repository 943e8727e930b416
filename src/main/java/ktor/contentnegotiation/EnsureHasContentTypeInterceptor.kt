/*
 * Passes each received HTTP response on down the pipeline, adding a JSON Content-Type header when
 * it has none. A response that already declares a Content-Type is forwarded unchanged. Otherwise a
 * wrapper response delegates every property to the original except headers, which copy the
 * original headers and add application/json. A separate helper forwards all values of a flow into
 * a collector.
 */
package ktor.contentnegotiation

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.InternalAPI
import io.ktor.util.date.GMTDate
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class EnsureHasContentTypeInterceptor {
    @OptIn(InternalAPI::class)
    suspend fun intercept(
        context: PipelineContext<HttpResponse, Unit>,
        response: HttpResponse
    ) {
        // Only the header's presence is checked, so an existing Content-Type with any value, even
        // a non-JSON one, is left as it is.
        if (response.headers.contains(HttpHeaders.ContentType)) {
            context.proceedWith(response)
        } else {
            // Content-Type is not present, hand on the response with one declared
            context.proceedWith(
                object : HttpResponse() {
                    override val call: HttpClientCall
                        get() = response.call

                    override val status: HttpStatusCode
                        get() = response.status

                    override val version: HttpProtocolVersion
                        get() = response.version

                    override val requestTime: GMTDate
                        get() = response.requestTime

                    override val responseTime: GMTDate
                        get() = response.responseTime

                    // The body is still read from the original response's channel, so it can be
                    // consumed only once across both objects.
                    override val content: ByteReadChannel
                        get() = response.content

                    override val coroutineContext: CoroutineContext
                        get() = response.coroutineContext

                    // Built once when the wrapper is created, unlike the other properties, which
                    // read through to the original on each access.
                    override val headers: Headers = Headers.build {
                        appendAll(response.headers)
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                }
            )
        }
    }

    /**
     * emitAll collects the whole flow and emits each value into the collector, suspending until
     * the flow completes or fails.
     */
    suspend fun <T> emitFlow(collector: FlowCollector<T>, flow: Flow<T>) {
        collector.emitAll(flow)
    }
}
