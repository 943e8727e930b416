/*
 * Builds in layers the ContextualizedErrorContext that a CatKtorException carries. The Attributes
 * layer records the request UUID and, when one is set, the unique request identifier. The request
 * layer adds the URL, and the response layer adds the headers and the status code. Each layer
 * starts from the layer below it, so a response context holds every field. Each key property
 * returns a new key built from a fixed raw value.
 */
package technology.veltenor.cat.ktor.request

import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.util.Attributes
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.ContextualizedErrorContextKey

val ContextualizedErrorContextKey.Companion.httpRequestUUID
    get() = ContextualizedErrorContextKey(
        rawValue = "httpRequestUUID",
    )

val ContextualizedErrorContextKey.Companion.httpResponseHeaders
    get() = ContextualizedErrorContextKey(
        rawValue = "httpResponseHeaders",
    )

val ContextualizedErrorContextKey.Companion.httpResponseStatusCode
    get() = ContextualizedErrorContextKey(
        rawValue = "httpResponseStatusCode",
    )

val ContextualizedErrorContextKey.Companion.httpResponseURL
    get() = ContextualizedErrorContextKey(
        rawValue = "httpResponseURL",
    )

val ContextualizedErrorContextKey.Companion.httpUniqueRequestIdentifier
    get() = ContextualizedErrorContextKey(
        rawValue = "httpUniqueRequestIdentifier",
    )

@PublishedApi
internal val Attributes.errorContext: ContextualizedErrorContext
    get() {
        val context = ContextualizedErrorContext()

        context.set(
            key = ContextualizedErrorContextKey.httpRequestUUID,
            value = this.requestUuid,
        )

        this.uniqueRequestIdentifier?.let {
            context.set(
                key = ContextualizedErrorContextKey.httpUniqueRequestIdentifier,
                value = it,
            )
        }

        return context
    }

internal val HttpRequest.errorContext: ContextualizedErrorContext
    get() {
        // Each read builds a new context, so the set call below changes nothing shared between
        // reads.
        val context = this.attributes.errorContext

        context.set(
            key = ContextualizedErrorContextKey.httpResponseURL,
            value = this.url,
        )

        return context
    }

@PublishedApi
internal val HttpResponse.errorContext: ContextualizedErrorContext
    get() {
        // This starts from the request's context, so the UUID, the identifier and the URL are
        // already present.
        val context = this.request.errorContext

        context.set(
            key = ContextualizedErrorContextKey.httpResponseHeaders,
            value = this.headers
                .entries()
                .joinToString("\n") { "${it.key}: ${it.value}" },
        )

        context.set(
            key = ContextualizedErrorContextKey.httpResponseStatusCode,
            value = this.status.value.toString(),
        )

        return context
    }
