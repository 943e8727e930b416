/*
 * Declares the context keys that HTTP errors use, plus typed accessors around them, so writers
 * store request and response details under fixed names and readers get them back as UUID, Uri,
 * HttpStatus or a header map. The setting functions change the receiver and return it for
 * chaining, as UnrecognizedResponse does in its default argument. Every reader casts with as? and
 * yields null when the value is absent or of another type. JvmName fixes the Java class name for
 * these top-level declarations.
 */
@file:JvmName("HttpErrorKt")

package technology.veltenor.cat.httpclient

import android.net.Uri
import java.util.UUID
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.ContextualizedErrorContextKey

/**
 * Each getter builds a fresh key from a fixed name string, and both the setting functions and the
 * readers below go through these getters.
 */
val ContextualizedErrorContextKey.Companion.httpRequestUUID: ContextualizedErrorContextKey
    get() = ContextualizedErrorContextKey("httpRequestUUID")

val ContextualizedErrorContextKey.Companion.httpResponseHeaders: ContextualizedErrorContextKey
    get() = ContextualizedErrorContextKey("httpResponseHeaders")

val ContextualizedErrorContextKey.Companion.httpResponseStatusCode: ContextualizedErrorContextKey
    get() = ContextualizedErrorContextKey("httpResponseStatusCode")

val ContextualizedErrorContextKey.Companion.httpResponseURL: ContextualizedErrorContextKey
    get() = ContextualizedErrorContextKey("httpResponseURL")

/**
 * Internal, so this key and its reader are visible only inside the module.
 */
internal val ContextualizedErrorContextKey.Companion.httpUniqueRequestIdentifier: ContextualizedErrorContextKey
    get() = ContextualizedErrorContextKey("httpUniqueRequestIdentifier")

fun ContextualizedErrorContext.settingValuesFromRequest(request: HttpRequest): ContextualizedErrorContext {
    // Only the request's uuid is stored; no other request field goes into the context.
    this[ContextualizedErrorContextKey.httpRequestUUID] = request.uuid
    return this
}

fun ContextualizedErrorContext.settingValuesFromResponse(response: HttpResponse): ContextualizedErrorContext {
    // The status is written under the same key that InvalidResponse's constructor uses, so both
    // cases read it back through httpResponseStatusCode.
    this[ContextualizedErrorContextKey.httpResponseURL] = response.url
    this[ContextualizedErrorContextKey.httpResponseHeaders] = response.headers
    this[ContextualizedErrorContextKey.httpResponseStatusCode] = response.status
    return this
}

val ContextualizedErrorContext.httpRequestUUID: UUID?
    get() = (this[ContextualizedErrorContextKey.httpRequestUUID] as? UUID)

val ContextualizedErrorContext.httpResponseHeaders: Map<Header, String>?
    get() {
        // A missing value, or one that is not a map, returns null. A map whose entries all fail
        // the type checks returns an empty map rather than null.
        val headersAny = this[ContextualizedErrorContextKey.httpResponseHeaders] as? Map<*, *> ?: return null
        // Keeps only the entries that are typed as Header to String
        val headersTyped = headersAny
            .mapNotNull { entry ->
                val key = entry.key
                val value = entry.value
                // For example, a map of a Header key to "a" plus "x" to "b" keeps only the first
                // entry, since "x" is not a Header.
                if (key is Header && value is String) {
                    Pair(key, value)
                } else {
                    null
                }
            }
            .toMap()
        return headersTyped
    }

/**
 * Reads the status whether it was written by InvalidResponse's constructor or by
 * settingValuesFromResponse.
 */
val ContextualizedErrorContext.httpResponseStatusCode: HttpStatus?
    get() = this[ContextualizedErrorContextKey.httpResponseStatusCode] as? HttpStatus

val ContextualizedErrorContext.httpResponseURL: Uri?
    get() = (this[ContextualizedErrorContextKey.httpResponseURL] as? Uri)

/**
 * Returns null when nothing is stored under the identifier key or when the stored value is not a
 * String.
 */
internal val ContextualizedErrorContext.httpUniqueRequestIdentifier: String?
    get() = this[ContextualizedErrorContextKey.httpUniqueRequestIdentifier] as? String
