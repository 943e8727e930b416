/*
 * One callable type serves two configuration steps, chosen by mode. In mode 0 it configures an
 * HTTP client: it installs a response interceptor and then the ContentNegotiation plugin, whose
 * configuration block is a new instance in mode 1. Any other mode registers the held Json for JSON
 * content negotiation.
 */
package ktor.contentnegotiation

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json

internal class ContentNegotiationInstaller(
    private val json: Json,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(contentNegotiationConfig: Any?) {
        when (mode) {
            0 -> {
                // These casts throw if the argument is not the type that the mode expects.
                val clientConfig = contentNegotiationConfig as HttpClientConfig<*>
                clientConfig.install("EnsureHasContentType") {
                    // Hooked in the receive pipeline's After phase, so later stages see the
                    // replacement response, which always carries a Content-Type header.
                    receivePipeline.intercept(HttpReceivePipeline.After) { response ->
                        EnsureHasContentTypeInterceptor().intercept(this, response)
                    }
                }

                clientConfig.install(ContentNegotiation, ContentNegotiationInstaller(json, 1))
            }

            else -> {
                (contentNegotiationConfig as ContentNegotiationConfig).json(json)
            }
        }
    }
}
