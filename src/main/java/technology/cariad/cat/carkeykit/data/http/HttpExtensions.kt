package technology.cariad.cat.carkeykit.data.http

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpReceivePipeline

internal fun HttpClient.adapt() = config {
    // Wraps every received response so that it always carries a Content-Type header
    install("EnsureHasContentType") {
        // Before is the first receive phase, so every later interceptor sees the wrapped response.
        receivePipeline.intercept(HttpReceivePipeline.Before) { response ->
            proceedWith(EnsureContentTypeResponse(response))
        }
    }
}
