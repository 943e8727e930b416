/*
 * Builds the Ktor client for the operator service, with an OkHttp engine by default. Bearer auth
 * loads its token from tokenProvider, and logging goes through TorvoRioOperatorsHttpClientLogger
 * with the Authorization header sanitized, so the token stays out of logged requests.
 */
package technology.veltenor.cat.cpos.data

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.HttpHeaders

internal fun createTorvoRioOperatorsHttpClient(
    tokenProvider: suspend () -> String,
    engine: HttpClientEngine = OkHttpEngine(
        config = OkHttpConfig()
    ),
): HttpClient {
    return HttpClient(engine) {
        install(Auth) {
            bearer {
                // The refresh token is an empty string, so tokenProvider is the only source of
                // tokens.
                loadTokens { BearerTokens(tokenProvider(), "") }
            }
        }
        install(Logging) {
            logger = TorvoRioOperatorsHttpClientLogger()
            sanitizeHeader { header -> header == HttpHeaders.Authorization }
        }
    }
}
