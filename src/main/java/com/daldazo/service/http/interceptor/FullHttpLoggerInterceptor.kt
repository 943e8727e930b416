/*
 * Logs a full request and response exchange through Timber at verbose level when the configured
 * level is Full, and otherwise only forwards the call. intercept times the call, hands the request
 * and either the response or the thrown error to logExchange, then returns the response or
 * rethrows, so logging leaves the outcome unchanged. logExchange builds the text as a list of
 * lines and emits it as one log entry. bodyEncoded decides which bodies may be read, and
 * isPlainText keeps binary bytes out of the log. The response body is read from the source's own
 * buffer without consuming it, so callers can still read it.
 */
package com.daldazo.service.http.interceptor

import com.daldazo.service.http.config.HttpLogLevel
import java.io.EOFException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets.UTF_8
import java.util.concurrent.TimeUnit.NANOSECONDS
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource
import timber.log.Timber

class FullHttpLoggerInterceptor(private val detailedLogLevel: HttpLogLevel) : Interceptor {

    /**
     * Built once, on first use; prettyPrint makes logged JSON bodies indented over several lines.
     */
    private val json: Json by lazy {
        Json {
            prettyPrint = true
            ignoreUnknownKeys = true
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return if (detailedLogLevel == HttpLogLevel.Full) {
            val request: Request = chain.request()
            val startTime = System.nanoTime()
            // runCatching captures any Throwable from the rest of the chain so it can be logged
            // before getOrThrow rethrows it unchanged.
            val result = runCatching { chain.proceed(request) }
            if (result.isSuccess) {
                logExchange(
                    request = request,
                    response = result.getOrNull(),
                    error = null,
                    startTime = startTime
                )
            }
            result.exceptionOrNull()?.run {
                logExchange(request = request, response = null, error = this, startTime = startTime)
            }

            return result.getOrThrow()
        } else {
            // At any other level the call passes straight through, with no timing and no body
            // reading.
            chain.proceed(chain.request())
        }
    }

    private fun logExchange(request: Request, response: Response?, error: Throwable?, startTime: Long) {
        val logLines = mutableListOf<String>().apply {

            add("===== Request =====")
            val requestBody: RequestBody? = request.body
            val hasRequestBody = requestBody != null
            val requestHeaders = request.headers
            add("--> ${request.method} ${request.url}")

            // Only a header named exactly Authorization has its value masked; every other request
            // header is logged with its value.
            for ((name, value) in request.headers) {
                when (name) {
                    "Authorization" -> {
                        add("$name: ***")
                    }
                    else -> {
                        add("$name: $value")
                    }
                }
            }
            if (hasRequestBody) {
                val contentType = requestBody.contentType()
                // The body's own type and length are shown only when no explicit header already
                // gives them; a contentLength of -1 means unknown and is skipped.
                if (contentType != null && requestHeaders["Content-Type"] == null) {
                    add("Content-Type: $contentType")
                }
                if (requestBody.contentLength() != -1L && requestHeaders["Content-Length"] == null) {
                    add("Content-Length: ${requestBody.contentLength()}")
                }
            }
            if (!hasRequestBody) {
                add("(no request body)")
            } else if (!bodyEncoded(request.headers)) {
                when {
                    // Duplex and one-shot bodies can't be written a second time, and proceed has
                    // already sent this request, so they are never copied for the log.
                    requestBody.isDuplex() -> {
                        add("(duplex request body omitted)")
                    }
                    requestBody.isOneShot() -> {
                        add("(one-shot body omitted)")
                    }
                    else -> {
                        add("(${requestBody.contentLength()}-byte body)")

                        // The body was already sent by proceed; this second writeTo fills a
                        // scratch buffer for the log only.
                        val buffer = Buffer()
                        requestBody.writeTo(buffer)

                        val contentType = requestBody.contentType()
                        // A charset parameter in the content type wins; with no such parameter, or
                        // no content type at all, UTF-8 is used.
                        val charset: Charset = contentType?.charset(UTF_8) ?: UTF_8
                        if (buffer.isPlainText()) {
                            add(buffer.readString(charset))
                        } else {
                            add("(binary ${requestBody.contentLength()}-byte body omitted)")
                        }
                    }
                }
            } else {
                add("(encoded body omitted)")
            }

            // The elapsed time is taken here, so it covers the network call plus the request-side
            // formatting above.
            val tookMs = NANOSECONDS.toMillis(System.nanoTime() - startTime)
            add("===== Response =====")
            when {
                // An error takes precedence: in that case only the failure line is logged, with no
                // timing, headers or body.
                error != null -> {
                    add("<-- HTTP FAILED: $error")
                }
                response != null -> {
                    add("<-- ${response.code} ${response.message} (${tookMs}ms)")

                    val responseBody: ResponseBody? = response.body
                    val responseHeaders = response.headers
                    for ((name, value) in responseHeaders) {
                        add("$name: $value")
                    }
                    // promisesBody judges from the request method, the status and the headers
                    // whether a body is expected.
                    if (!response.promisesBody()) {
                        add("<-- END HTTP (no-body)")
                    } else if (!bodyEncoded(response.headers)) {
                        responseBody?.run {
                            val gzippedLength: Long?

                            val responseIsGzipped = "gzip".equals(
                                response.headers["Content-Encoding"],
                                ignoreCase = true
                            )
                            // request(Long.MAX_VALUE) pulls the entire body into the source's
                            // buffer without consuming it, so the later reads below work on that
                            // buffer or on clones of it.
                            val source = responseBody.source().apply {
                                request(Long.MAX_VALUE)
                            }
                            var buffer = source.buffer

                            // A gzip body is inflated from a clone, so the source keeps its
                            // compressed bytes; buffer then points at the inflated copy and
                            // gzippedLength keeps the compressed size. Example: 300 compressed
                            // bytes inflating to 1200 are logged as a 1200-byte, 300-gzipped-byte
                            // body.
                            if (responseIsGzipped && buffer.size > 0L) {
                                gzippedLength = buffer.size
                                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                                    buffer = Buffer()
                                    buffer.writeAll(gzippedResponseBody)
                                }
                            } else {
                                gzippedLength = null
                            }

                            val contentType = responseBody.contentType()
                            val charset: Charset = contentType?.charset(UTF_8) ?: UTF_8
                            // The binary check runs on the inflated bytes when the body was
                            // gzipped, so text sent compressed still prints.
                            if (!buffer.isPlainText()) {
                                add("<-- END HTTP (binary ${buffer.size}-byte body omitted)")
                            } else if (responseBody.contentLength() != 0L) {
                                    val jsonBody = buffer.clone().readString(charset)
                                    // Bodies that parse as JSON are re-encoded with indentation;
                                    // anything that fails to parse is logged as the raw string.
                                    runCatching {
                                        add(json.encodeToString(json.parseToJsonElement(jsonBody)))
                                    }.onFailure {
                                        add(jsonBody)
                                    }
                                if (gzippedLength != null) {
                                    add("<-- END HTTP (${buffer.size}-byte, $gzippedLength-gzipped-byte body)")
                                } else {
                                    add("<-- END HTTP (${buffer.size}-byte body)")
                                }
                            }

                        } ?: add("<-- END HTTP (null body)")
                    } else {
                        add("<-- END HTTP (encoded body omitted)")
                    }
                }
            }
        }
        Timber.v(logLines.joinToString("\n"))
    }

    /**
     * Returns true only for a Content-Encoding other than identity or gzip, for example br or
     * deflate; a missing header counts as not encoded.
     */
    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        return contentEncoding != null &&
                !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true)
    }

    /**
     * Returns true if the body in this buffer can be decoded as text.
     */
    private fun Buffer.isPlainText(): Boolean {
        // Checks at most the first 64 bytes and 16 code points.
        return try {
            // At most 64 bytes are copied into a separate buffer, so the checks never drain the
            // body being logged.
            val prefix = Buffer()
            val byteCount = size.coerceAtMost(64)
            copyTo(prefix, 0, byteCount)
            // A buffer that runs out before 16 code points counts as text, so an empty body
            // passes.
            repeat(16) {
                if (prefix.exhausted()) {
                    return true
                }
                val codePoint = prefix.readUtf8CodePoint()
                // Control characters other than whitespace mark the data as binary: a NUL byte
                // returns false, while tab, newline and carriage return pass.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            true
        } catch (_: EOFException) {
            false // Truncated UTF-8 sequence.
        }
    }
}
