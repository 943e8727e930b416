/*
 * Builds a ktor HttpClient on the OkHttp engine with the timeout plugin, JSON content negotiation
 * and bearer auth fed by the given token provider. Request and response logging to the app logger
 * is added only in debug builds.
 */
package technology.veltenor.cat.navigation.ui.core

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import technology.veltenor.cat.loggerinterface.Logger as CatLogger

internal fun createDefaultHttpClient(
    tokenProvider: suspend () -> String,
) = HttpClient(OkHttpEngine(OkHttpConfig())) {
    // Redirect responses are returned to the caller as they are, not followed.
    followRedirects = false

    // Installed without defaults, so no timeout applies unless a request sets one.
    install(HttpTimeout)

    if (BuildConfig.DEBUG == true) {
        install(Logging) {
            logger = object : Logger {
                override fun log(message: String) {
                    CatLogger.d { message }
                }
            }
            // ALL logs headers and bodies of every request and response.
            level = LogLevel.ALL
        }
    }

    install(ContentNegotiation) {
        json(
            Json {
                // Fields the server adds that the models lack are skipped instead of failing
                // decoding.
                ignoreUnknownKeys = true
                prettyPrint = BuildConfig.DEBUG
            },
        )
    }

    install(Auth) {
        // The refresh-token slot is empty; on a 401 the provider is asked again for a token.
        bearer {
            // The bearer provider keeps the loaded token, so tokenProvider runs on first use and
            // afterwards only through refreshTokens.
            loadTokens { BearerTokens(tokenProvider(), "") }
            refreshTokens { BearerTokens(tokenProvider(), "") }
        }
    }
}
