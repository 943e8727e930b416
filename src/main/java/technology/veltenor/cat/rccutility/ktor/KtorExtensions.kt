/*
 * Derives a client with JSON content negotiation and a receive hook that supplies a default
 * Content-Type, so bodies without that header still decode as JSON.
 */
package technology.veltenor.cat.rccutility.ktor

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.serialization.kotlinx.json.DefaultJson
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * config builds a new client from this one's settings plus these additions and returns it.
 */
fun HttpClient.adapt(json: Json = DefaultJson) = config {
    install(ContentNegotiation) {
        json(json)
    }
    installEnsureHasContentType()
}

// Wraps every received response so that it always carries a Content-Type header.
private fun HttpClientConfig<*>.installEnsureHasContentType() {
    install("EnsureHasContentType") {
        // Before runs ahead of the other receive phases, so they all see the wrapped response.
        receivePipeline.intercept(HttpReceivePipeline.Before) { response ->
            proceedWith(ContentTypeEnsuringResponse(response))
        }
    }
}
