/*
 * Builds a multipart/form-data body from an ordered list of named parts, separated by a boundary
 * string that defaults to a random UUID. The same boundary feeds the content type, so the header
 * and the body always agree. bodyBytes frames each part with its headers and content, then appends
 * the closing delimiter.
 */
package technology.veltenor.cat.httpclient

import java.util.UUID
import technology.veltenor.cat.utility.error.SDKError

class MultipartFormBody(val boundary: String) : HttpRequestBody {

    constructor() : this(UUID.randomUUID().toString())

    override val charset: Charset
        get() = Charset.UTF_8

    override val contentType: ContentType
        get() = ContentType.multipartFormData(boundary = boundary)

    private val _parts: ArrayList<Part> = ArrayList()

    // Snapshot of the current parts
    val parts: List<Part>
        get() = _parts.toList()

    /**
     * Removing the same instance first means that adding a part again moves it to the end instead
     * of sending it twice.
     */
    fun add(part: Part) {
        remove(part)
        _parts.add(part)
    }

    fun remove(part: Part) {
        // Matches by identity, so a distinct but equal Part stays in the list.
        _parts.removeAll {
            it === part
        }
    }

    override fun bodyBytes(): ByteArray {
        var data = ByteArray(0)

        parts.forEach {
            data += it.partData(boundary = boundary)
        }

        val tail = "--$boundary--\r\n".toByteArray()

        data += tail

        return data
    }

    data class Part(val name: String, val value: MultipartFormDataPart) {

        internal fun partData(boundary: String): ByteArray {
            val content = value.data
            var headers = value.headers(partName = name)

            // Fills in Content-Length from the content size only when the headers lack one, so 5
            // bytes of content gives the value "5".
            if (headers[Header.CONTENT_LENGTH] == null) {
                headers = headers + (Header.CONTENT_LENGTH to content.size.toString())
            }

            val carriageReturnLineFeed = "\r\n".toByteArray()

            val lines = mutableListOf("--$boundary")
            for (header in headers.keys) {
                lines.add("${header.rawValue}: ${headers[header]}")
            }

            val data = lines.joinToString(separator = "\r\n") { it }.toByteArray() +
                    carriageReturnLineFeed +
                    carriageReturnLineFeed +
                    content +
                    carriageReturnLineFeed

            return data
        }
    }

    sealed class Error : SDKError {

        data class StringConvertible(val string: String, val encoding: TransferEncoding) : Error()
    }
}
