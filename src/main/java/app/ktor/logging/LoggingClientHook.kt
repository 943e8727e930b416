package app.ktor.logging

import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpSendPipeline

/**
 * Hook that passes every request to the handler in the monitoring phase of the send pipeline.
 */
internal object LoggingClientHook : ClientHook<suspend (HttpRequestBuilder) -> Unit> {

    override fun install(client: HttpClient, handler: suspend (HttpRequestBuilder) -> Unit) {
        // Monitoring runs before the Engine phase sends the request, so every outgoing request
        // builder reaches the handler first.
        client.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            handler(context)
        }
    }
}
