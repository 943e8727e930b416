/*
 * Serves mock HTTP responses from Android asset files. getMockResponse builds a file name with
 * responseMockFilename and looks it up in the configured assets folder, falling back to the name
 * without its query. It then passes the opened stream to createResponseFromFileInputStream. That
 * parser reads an optional status line and header block line by line with readLineBytes and
 * decodeResponseText, then takes the rest of the stream as the body. When ETag handling is on and
 * the file's ETag matches the request's If-None-Match, it returns a 304 with no body instead.
 */
package technology.veltenor.cat.httpclient.requestmanager.mock

import android.content.Context
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import okio.buffer
import okio.source
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.MODULE_NAME
import technology.veltenor.cat.httpclient.ParameterEncoding
import technology.veltenor.cat.httpclient.header
import technology.veltenor.cat.httpclient.httpStatus
import technology.veltenor.cat.httpclient.url
import technology.veltenor.cat.logger.L

internal class MockAssetsFileRequestHandler(
    private val context: Context,
    private val mockFilesPath: String,
    private val handleEtag: Boolean
) : MockRequestHandler {
    override fun getMockResponse(httpRequest: HttpRequest): HttpResponse? {

        // Built from the request alone, since no custom URL is passed here.
        val mockFileName = responseMockFilename(httpRequest, null)

        try {
            // Only the exact name is checked against this listing. The query-less fallback below
            // is opened unchecked, so if that file is missing the open throws, the catch logs it,
            // and the method returns null.
            val assetsFileList = context.assets.list(mockFilesPath)

            L.i(MODULE_NAME) { "Looking up mock file $mockFileName in $mockFilesPath" }

            if (assetsFileList != null && assetsFileList.contains(mockFileName)) {
                val responseFilePath = getResponseFilePath(mockFileName)
                // use closes the stream even though the return leaves the lambda early.
                context.assets.open(responseFilePath).use { inputStream ->
                    return createResponseFromFileInputStream(httpRequest, inputStream)
                }
            } else if (mockFileName.contains("?")) {
                // Cuts at the first question mark, so get_host_items?page=2 becomes
                // get_host_items.
                val mockFileNameWithoutQuery = mockFileName.substring(0, mockFileName.indexOf("?"))

                L.i(MODULE_NAME) {
                    "No query assets file found - using endpoint fallback $mockFileNameWithoutQuery in $mockFilesPath"
                }
                context.assets.open(getResponseFilePath(mockFileNameWithoutQuery))
                    .use { inputStream ->
                        return createResponseFromFileInputStream(httpRequest, inputStream)
                    }
            } else {
                L.w(MODULE_NAME) { "No mock file found for $mockFileName" }
            }
        } catch (e: Exception) {
            // Any failure while listing, opening or parsing becomes a null result, which callers
            // see the same as having no mock.
            L.e(MODULE_NAME, e) { "Can't get mock result from the default mock handler" }
        }

        return null
    }

    internal fun getResponseFilePath(responseFilename: String): String {
        // A trailing slash on mockFilesPath would put two slashes in the path.
        return "$mockFilesPath/$responseFilename"
    }

    @Throws(IOException::class)
    internal fun createResponseFromFileInputStream(
        request: HttpRequest,
        inputStream: InputStream
    ): HttpResponse {

        val lineSize = AtomicInteger(0)
        var readLine = readLineBytes(inputStream, lineSize)
        // An empty stream yields null, which is replaced by an empty array so it can still be
        // prepended to the body below.
        val fileStartSep = readLine ?: ByteArray(0)
        val firstLine = decodeResponseText(fileStartSep)
        // True only when a first line exists and doesn't start with HTTP; that line then belongs
        // to the body and no headers are parsed. For an empty file firstLine is null, this is
        // false, and the blank check below skips parsing.
        val statusLineMissing = firstLine?.startsWith("HTTP") == false

        var currentHeader: StringBuffer? = null
        var currentHeaderKey: Header? = null
        val headers: MutableMap<Header, String> = LinkedHashMap()
        var statusCode: Int =
            HttpStatus.OK
                .statusCode // Default to 200 if there's no status code found in the header

        // compose a list of headers if there are any
        if (!statusLineMissing && !firstLine.isNullOrBlank()) {
            // Takes the first number from 100 to 599 anywhere in the line; HTTP/1.1 404 Not Found
            // gives 404, and a line with no such number keeps 200.
            firstLine?.let { text ->
                Regex("([1-5][0-9][0-9])").find(text)
                    ?.groups?.get(1)?.value?.toIntOrNull()?.let { code ->
                        statusCode = code
                    }
            }
            readLine = readLineBytes(inputStream, lineSize)
            var line = decodeResponseText(readLine)
            // Stops at end of stream (null) or at the blank line ending the header block, because
            // a line holding only its line ending decodes to an empty string.
            while (!line.isNullOrEmpty()) {
                // A further HTTP line overrides the status code found so far.
                if (line.startsWith("HTTP")) {
                    line.let { text ->
                        Regex("([1-5][0-9][0-9])").find(text)
                            ?.groups?.get(1)?.value?.toIntOrNull()?.let { code ->
                                statusCode = code
                            }
                    }
                } else {
                    // Check if we have a header line
                    val separator = line.indexOf(":")
                    // Other lines without a ':' or starting with one are ignored.
                    if (line[0] == ' ' || line[0] == '\t') {
                            // Append the value to the currently-processed header
                            if (currentHeader != null) {
                                // A folded line is joined with a single space and replaces the
                                // stored value, so "Accept: a," followed by " b" stores "a, b".
                                currentHeader.append(' ')
                                currentHeader.append(line.trim())
                                currentHeaderKey?.let { key -> headers[key] = currentHeader.toString() }
                            }
                    } else if (separator > 0) {
                            val headerKey = line.substring(0, separator).trim()
                            // the +1 skips the ':' separator, trim() removes the surrounding white space
                            val headerValue =
                                line.substring(separator + 1).trim()
                            // Create the new header - if any
                            currentHeader = StringBuffer(headerValue)
                            currentHeaderKey = headerKey.header
                            // A repeated header name overwrites the earlier value, while
                            // LinkedHashMap keeps the position where that name first appeared.
                            headers[headerKey.header] = currentHeader.toString()
                    }
                }
                readLine = readLineBytes(inputStream, lineSize)
                line = decodeResponseText(readLine)
            }
        }

        // The rest of the stream is the response body
        val response: ByteArray?
        val eTag: String? = headers[Header.E_TAG]
        val outputStatus: HttpStatus
        // On a match the body is never read and the response is 304 with a null body; the caller's
        // use still closes the stream.
        if (handleEtag && !eTag.isNullOrBlank() && eTag == request.headers[Header.IF_NONE_MATCH]) {
            outputStatus = HttpStatus.NOT_MODIFIED
            response = null
        } else {
            outputStatus = statusCode.httpStatus
            // Reads all that remains after the header block. With no status line, the first line's
            // raw bytes, including its line ending, are put back in front so the body stays whole.
            response = inputStream.source().buffer().use { body ->
                val bodyBytes = body.readByteArray()
                if (statusLineMissing) {
                    fileStartSep + bodyBytes
                } else {
                    bodyBytes
                }
            }
        }

        return HttpResponse(request.url, outputStatus, headers, response)
    }

    companion object {

        /**
         * Name is the lowercase method, an underscore, then the URL without its scheme and with
         * slashes turned into underscores, plus the encoded query for URL-encoded parameters; a
         * GET of host/v1/items over HTTPS with page=2 gives get_host_v1_items?page=2.
         */
        fun responseMockFilename(httpRequest: HttpRequest, customUrl: String?): String {
            val uri =
                (if (!customUrl.isNullOrBlank()) {
                    customUrl
                } else {
                    val endpoint = httpRequest.endpoint
                    if (!endpoint.isNullOrBlank()) {
                        // withAppendedPath treats the endpoint as an already-encoded path segment
                        // and inserts a slash between it and the base.
                        Uri.withAppendedPath(httpRequest.baseUrl, endpoint).toString()
                    } else {
                        httpRequest.baseUrl.toString()
                    }
                }).removeSuffix(
                    "/"
                )

            // URL-encoded parameters become part of the file name as query
            val endWithQuery = httpRequest.parameterEncoding == ParameterEncoding.URL
            // Parameters reach the name only with URL encoding; body-encoded parameters leave the
            // name without a query.
            val parameterName = if (httpRequest.parameters != null && endWithQuery)
                "?${httpRequest.url.encodedQuery}"
            else
                ""

            // Locale.US keeps the lowercasing independent of the device locale.
            val method = httpRequest.method.rawValue.lowercase(Locale.US)

            return "${method}_${
                uri
                    .replace("https://", "")
                    .replace("http://", "")
                    .replace("/", "_")
            }$parameterName"
        }

        /***
         * Read a line from an InputStream without using a BufferedReader
         */
        private fun readLineBytes(stream: InputStream, lineSize: AtomicInteger): ByteArray? {
            // Reading one byte at a time consumes nothing past the line feed (10), so the
            // remaining stream is still exactly the body. A carriage return stays in the array,
            // and null is returned only when no byte was left.
            return ByteArrayOutputStream().use { outputStream ->
                var b: Int
                while (stream.read().also { b = it } >= 0) {
                    outputStream.write(b)
                    if (b == 10) {
                        break
                    }
                }
                lineSize.set(outputStream.size())
                if (outputStream.size() == 0) null else outputStream.toByteArray()
            }
        }

        /***
         * Decode a line given as a ByteArray, without its line ending
         */
        private fun decodeResponseText(responseBodyBytes: ByteArray?): String? =
            responseBodyBytes?.let { byteArray ->
                val numStripped = byteArray.truncateEol()
                // A decoder from newDecoder reports bytes above 127 by throwing instead of
                // replacing them, which sends non-ASCII lines to the UTF-8 fallback.
                val asciiText: String? =
                    try {
                        Charsets.US_ASCII.newDecoder()
                            .decode(ByteBuffer.wrap(byteArray.dropLast(numStripped).toByteArray()))
                            .toString()
                    } catch (e: CharacterCodingException) {
                        L.w(MODULE_NAME, e) { "Unable to decode the line as US-ASCII. Falling back to UTF-8." }
                        null
                    }

                // A blank ASCII result also falls through to UTF-8 decoding of the same bytes, so
                // an empty line still ends as an empty string, not null.
                asciiText
                    ?.let { response -> if (response.isNullOrBlank()) null else response }
                    ?: byteArray.dropLast(numStripped).toByteArray().toString(Charsets.UTF_8)
            }


        /***
         * Returns the number of end-of-line bytes at the end of a [ByteArray]:
         * 1 for a trailing "\n", 2 for a trailing "\r\n", otherwise 0.
         */
        private fun ByteArray.truncateEol(): Int =
            if (this.size > 0 && this[this.size - 1] == 10.toByte()) {
                if (this.size > 1 && this[this.size - 2] == 13.toByte()) 2 else 1
            } else {
                0
            }
    }
}
