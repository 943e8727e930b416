package app.ktor.logging

import io.ktor.client.request.HttpRequestBuilder
import technology.veltenor.cat.ktor.request.containsSensitiveInformation
import technology.veltenor.cat.ktor.request.getRequestUuid
import technology.veltenor.cat.ktor.request.uniqueRequestIdentifier
import technology.veltenor.cat.loggerinterface.Logger

/**
 * Logger to print all information about a request.
 */
internal val RequestLogger: suspend (HttpRequestBuilder) -> Unit = { request ->

    val requestUuid = getRequestUuid(request.attributes)
    val identifier: String = request.uniqueRequestIdentifier
    Logger.d(
        "CatKtorLogger",
        containsSensitiveInformation = request.attributes.containsSensitiveInformation,
    ) { "$identifier [$requestUuid] ${request.method.value} ${request.url.buildString()}" }
}
