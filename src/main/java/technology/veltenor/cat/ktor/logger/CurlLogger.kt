/*
 * Renders Ktor requests and responses as curl-style text for logging. Both paths share
 * appendHeaders, which writes each header as a continued -H line. Requests add the method, the URL
 * and an optional -d body converted by requestBody. Responses add the status, method and URL, then
 * the body only when the response was saved.
 */
package technology.veltenor.cat.ktor.logger

import io.ktor.client.plugins.isSaved
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.request
import io.ktor.client.utils.EmptyContent
import io.ktor.http.Headers
import io.ktor.http.charset
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import java.nio.charset.Charset
import technology.veltenor.cat.loggerinterface.Logger

/**
 * The output of this logger aims to be compatible with original CURL.
 *
 *  Simply copy and paste.
 *
 */
fun StringBuilder.appendHeaders(
    headers: Headers,
    filteredHeaders: List<String> = emptyList()
) {
    // Header names are matched case-insensitively, so 'authorization' filters out Authorization.
    // Multiple values are joined with commas, for example Accept: a, b.
    headers.forEach { name, values ->
        if (filteredHeaders.none { it.equals(name, ignoreCase = true) }) {
            append(" \\\n -H '$name: ${values.joinToString()}'")
        }
    }
}

/**
 * Generate curl command for a given request.
 */
fun generateCurlRequest(
    request: HttpRequestBuilder,
    filteredHeaders: List<String>
): String =
    StringBuilder().apply {
        append("curl -X ${request.method.value}")
        append(" '${request.url.buildString()}'")
        appendHeaders(request.headers.build(), filteredHeaders)
        // The body is decoded with the request's charset, falling back to UTF-8. A null result, as
        // for EmptyContent, adds no -d part.
        request.body.requestBody(request.charset() ?: Charsets.UTF_8)?.let {
            append(" \\\n -d '$it'")
        }
    }.toString()

/**
 * Chooses the text by content type, and any unknown type falls back to toString().
 */
fun Any.requestBody(charset: Charset): String? = when (this) {
    is TextContent -> String(bytes(), charset)
    is OutgoingContent.ByteArrayContent -> String(bytes(), charset)
    is EmptyContent -> null
    // cant display the content of multipart
    is MultiPartFormDataContent -> "[multipart form data can not be displayed]"
    is String -> this
    else -> toString()
}

/**
 * After .body() is used, it needs to be saved or curl is not possible
 */
suspend fun HttpResponse.generateCurlResponse(): String {
    val stringBuilder = StringBuilder().apply {
        append("${status.value} - ${request.method.value}")
        append(" '${request.url}'")
        appendHeaders(headers)
        if (!isSaved) {
            append(" \\\n[response body is not saved, probably SaveBodyPlugin disabled]")
            // Returns from the whole function, so an unsaved body is never read.
            return this.toString()
        }
    }
    // A blank body becomes a placeholder. A read error is logged as a warning and replaced by a
    // placeholder instead of propagating.
    return try {
        val body = bodyAsChannel()
            .readRemaining()
            .readText(charset = contentType()?.charset() ?: Charsets.UTF_8)
            .ifBlank { "[empty body]" }
        stringBuilder.append(" \\\n$body")
        stringBuilder.toString()
    } catch (e: Exception) {
        Logger.w(TAG, e) { "Failed to log response" }
        stringBuilder.append(" \\\n[failed to display the body]")
        stringBuilder.toString()
    }
}
