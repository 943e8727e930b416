package app.ktor.logging

import io.ktor.client.plugins.api.OnResponseContext
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import technology.veltenor.cat.ktor.logger.generateCurlResponse
import technology.veltenor.cat.ktor.request.containsSensitiveInformation
import technology.veltenor.cat.ktor.request.getRequestUuid
import technology.veltenor.cat.ktor.request.uniqueRequestIdentifier
import technology.veltenor.cat.loggerinterface.Logger

/**
 * Logger to print all information about a response to a request.
 */
internal val ResponseLogger: suspend OnResponseContext.(HttpResponse) -> Unit = { response ->

    val requestUuid = getRequestUuid(response.request.attributes)
    val identifier: String = response.request.attributes.uniqueRequestIdentifier
    val curl: String = response.generateCurlResponse()

    Logger.d(
        "CatKtorLogger",
        containsSensitiveInformation = response.request.attributes.containsSensitiveInformation,
    ) { "$identifier [$requestUuid]\n$curl" }
}
