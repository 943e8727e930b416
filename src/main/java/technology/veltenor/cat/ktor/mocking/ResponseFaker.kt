/*
 * Lets a client answer requests from a URL handler instead of from the server's reply. An
 * interceptor at the start of the receive pipeline passes each request's URL to the handler. When
 * the handler returns a fake, the interceptor swaps the received response for one built from it.
 * withResponseFaker installs the same interceptor on a client made by config, rather than on the
 * client it is called on.
 */
package technology.veltenor.cat.ktor.mocking

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.Url
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI

/**
 * Mocks the response from this [HttpClient].
 */
fun HttpClient.installResponseFaker(
    urlHandler: suspend (url: Url) -> FakeHttpResponse?
) {
    receivePipeline.intercept(
        HttpReceivePipeline.Phases.Before
    ) {
        // A null from the handler lets the real response continue unchanged.
        val fakeResponse = urlHandler(subject.call.request.url) ?: return@intercept

        // Replaces the received response with the faked body, headers and status.
        val fakeHttpResponse = object : HttpResponse() {
            @InternalAPI
            override val rawContent: ByteReadChannel = ByteReadChannel(
                fakeResponse.body
            )
            // The context, request time and call come from the real response, so the fake stays
            // tied to the same request; only the response time is taken fresh.
            override val coroutineContext = subject.coroutineContext
            override val headers = fakeResponse.headers
            override val requestTime = subject.requestTime
            override val responseTime = GMTDate()
            override val status = fakeResponse.status
            // The protocol version is fixed to HTTP/2.0 whatever the real response used.
            override val version = HttpProtocolVersion.HTTP_2_0
            override val call = subject.call
        }

        // Later phases and the caller receive the fake in place of the real response.
        proceedWith(fakeHttpResponse)
    }
}

/**
 * Returns a copy of this [HttpClient] with the response faker installed.
 */
fun HttpClient.withResponseFaker(
    urlHandler: suspend (url: Url) -> FakeHttpResponse?
): HttpClient {
    val client = config { }
    client.installResponseFaker(urlHandler)
    return client
}
