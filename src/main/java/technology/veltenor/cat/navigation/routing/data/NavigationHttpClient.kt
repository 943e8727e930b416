/*
 * Builds the Ktor client for navigation requests with JSON content negotiation, bearer auth and
 * request logging, on an OkHttp engine unless the caller passes another engine. Both the first
 * token and any refreshed token come from tokenProvider.
 */
package technology.veltenor.cat.navigation.routing.data

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json

import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
fun createNavigationHttpClient(
    tokenProvider: suspend () -> String,
    engine: HttpClientEngine = OkHttpEngine(OkHttpConfig())
) = HttpClient(engine) {
    install(Logging) {
        // Full logging through the app logger happens only in debug builds; the Authorization
        // header is masked in logged output either way.
        if (BuildConfig.DEBUG) {
            level = LogLevel.ALL
            logger = NavigationHttpClientLogger()
        }
        sanitizeHeader { header -> header == HttpHeaders.Authorization }
    }
    install(Auth) {
        bearer {
            loadTokens {
                // The refresh token stays empty because a refresh just calls tokenProvider again.
                BearerTokens(accessToken = tokenProvider(), refreshToken = "")
            }
            refreshTokens {
                BearerTokens(accessToken = tokenProvider(), refreshToken = "")
            }
        }
    }
    install(ContentNegotiation) {
        json(
            Json {
                // Response fields missing from the DTOs are skipped instead of failing decoding.
                ignoreUnknownKeys = true
            }
        )
    }
}
