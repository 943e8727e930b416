package app.ktor.logging

import io.ktor.client.request.HttpRequestBuilder
import technology.veltenor.cat.ktor.request.getContainsSensitiveInformation
import technology.veltenor.cat.ktor.request.getRequestUuid
import technology.veltenor.cat.ktor.request.getUniqueRequestIdentifier
import technology.veltenor.cat.loggerinterface.Logger

/**
 * Logger to print all information about a request.
 */
internal val RequestLogger: suspend (HttpRequestBuilder) -> Unit = { request ->

    val requestUuid = getRequestUuid(request.attributes)
    val identifier: String = getUniqueRequestIdentifier(request)
    Logger.d(
        "CatKtorLogger",
        containsSensitiveInformation = getContainsSensitiveInformation(request.attributes),
    ) { "$identifier [$requestUuid] ${request.method.value} ${request.url.buildString()}" }
}
