/*
 * Static members that forward each call unchanged to the top-level functions of this package, so
 * callers can reach them through the MiscHelpers object. The object holds no state. Four
 * differently named members all call the same setJsonContentType with the same arguments.
 */
package app.ktor.json

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import java.io.IOException
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * The callers' static holder (MiscHelpers.x) of the helpers in MiscHelpers.kt.
 */
object MiscHelpers {
    /**
     * The package-qualified name makes this call reach the top-level function rather than this
     * member, which would otherwise recurse.
     */
    @JvmStatic
    fun setJsonContentType(mimeType: ContentType.Application, builder: HttpRequestBuilder): Json =
        app.ktor.json.setJsonContentType(mimeType, builder)

    @JvmStatic
    fun jsonFor(mimeType: ContentType.Application, builder: HttpRequestBuilder): Json =
        app.ktor.json.setJsonContentType(mimeType, builder)

    @JvmStatic
    fun json(mimeType: ContentType.Application, builder: HttpRequestBuilder): Json =
        app.ktor.json.setJsonContentType(mimeType, builder)

    @JvmStatic
    fun jsonWithContentType(mimeType: ContentType.Application, builder: HttpRequestBuilder): Json =
        app.ktor.json.setJsonContentType(mimeType, builder)

    @JvmStatic
    fun logError(message: String, throwable: Throwable, forest: Timber.Forest) {
        // The package qualifier selects the top-level logError; without it, the call would resolve
        // to this method and recurse.
        app.ktor.json.logError(message, throwable, forest)
    }

    @JvmStatic
    fun appendExceptionString(e: Exception, sb: StringBuilder): String = app.ktor.json.appendExceptionString(e, sb)

    @JvmStatic
    fun appendIOException(prefix: String, e: IOException): String = app.ktor.json.appendIOException(prefix, e)
}
