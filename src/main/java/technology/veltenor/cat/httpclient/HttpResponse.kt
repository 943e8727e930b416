/*
 * Wraps one HTTP reply and decodes its optional body as UTF-8 JSON on each call, with nothing
 * cached. It also reads the content type and server time from the headers. A missing or unusable
 * body is reported as UnrecognizedResponseException carrying this response. Equality and hashing
 * cover status, headers and body bytes but not the url.
 */
package technology.veltenor.cat.httpclient

import android.net.Uri
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import technology.veltenor.cat.logger.L

open class HttpResponse(
    val url: Uri,
    val status: HttpStatus,
    val headers: Map<Header, String>,
    val data: ByteArray?
) {
    /**
     * A null body skips the let and reaches the elvis, giving the missing message. Malformed text,
     * or valid JSON that is not an array, throws IllegalArgumentException, which is reported with
     * the invalid message.
     */
    fun dataAsJsonArray(json: Json = Json): JsonArray {
        return try {
            data?.let {
                json.parseToJsonElement(data.toString(Charsets.UTF_8)).jsonArray
            }
        } catch (e: IllegalArgumentException) {
            throw UnrecognizedResponseException(this, "Invalid JsonArray")
        } ?: throw UnrecognizedResponseException(this, "Missing JsonArray in response body")
    }

    /**
     * Takes the same path as dataAsJsonArray, but any valid JSON value is returned, even a bare
     * number.
     */
    fun dataAsJsonElement(json: Json = Json): JsonElement {
        return try {
            data?.let {
                json.parseToJsonElement(data.toString(Charsets.UTF_8))
            }
        } catch (e: IllegalArgumentException) {
            throw UnrecognizedResponseException(this, "Invalid JsonElement")
        } ?: throw UnrecognizedResponseException(this, "Missing JsonElement in response body")
    }

    fun dataAsJsonObject(json: Json = Json): JsonObject {
        return try {
            data?.let {
                json.parseToJsonElement(data.toString(Charsets.UTF_8)).jsonObject
            }
        } catch (e: IllegalArgumentException) {
            throw UnrecognizedResponseException(this, "Invalid JsonObject")
        } ?: throw UnrecognizedResponseException(this, "Missing JsonObject in response body")
    }

    /**
     * Bodies are compared by content because arrays use reference equality; url is ignored,
     * matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpResponse) return false

        val otherData = other.data

        if (status != other.status) return false
        if (headers != other.headers) return false
        if (data != null) {
            if (otherData == null) return false
            if (!data.contentEquals(otherData)) return false
        } else if (otherData != null) return false

        return true
    }

    @Deprecated(
        message = "Use dataAsJsonObject()",
        replaceWith = ReplaceWith("dataAsJsonObject()")
    )
    val dataAsJson: JSONObject
        get() = jsonTokener as? JSONObject
            ?: throw UnrecognizedResponseException(this, "Missing JSONObject in response body")

    @Deprecated(
        message = "Use dataAsJsonArray()",
        replaceWith = ReplaceWith("dataAsJsonArray()")
    )
    val dataAsJsonArray: JSONArray
        get() = jsonTokener as? JSONArray
            ?: throw UnrecognizedResponseException(this, "Missing JSONArray in response body")

    /**
     * Returns the first org.json value, which may be an object, an array or a scalar; the
     * deprecated properties above treat anything but their own type as missing.
     */
    internal val jsonTokener: Any
        get() = JSONTokener(
            data?.toString(Charsets.UTF_8)
                ?: throw UnrecognizedResponseException(this, "Missing body in response")
        ).nextValue()

    /**
     * The kotlinx counterpart of the property above, with the same null-body check; parse errors
     * reach the caller unwrapped.
     */
    internal fun jsonTokener(): JsonElement = Json.parseToJsonElement(data?.toString(Charsets.UTF_8)
        ?: throw UnrecognizedResponseException(this, "Missing body in response"))

    /**
     * Only the second semicolon part is searched for charset=, split into comma items, and
     * lowercasing first makes the match case-insensitive. Example: Text/HTML; Charset="UTF-8"
     * gives text/html to utf-8. No header gives null, and one part or no charset item gives a null
     * charset.
     */
    internal val mimeTypeAndCharset: Pair<String, String?>?
        get() = headers[Header.CONTENT_TYPE]
            ?.split(";")?.map { it.trim().lowercase(Locale.US) }
            ?.let {
                when (it.size) {
                    0 -> null
                    1 -> it[0] to null
                    else -> it[0] to it[1].split(",").map { param -> param.trim() }
                        .firstOrNull { param -> param.startsWith("charset=") }
                        ?.replace("charset=", "")
                        ?.trim()
                        ?.trim('"')
                }
            }

    /**
     * A US locale keeps English day and month names parseable on any device, and a new formatter
     * per call avoids sharing SimpleDateFormat across threads. A missing or unparseable header
     * gives null.
     */
    val serverResponseTime: Date?
        get() = headers[Header.DATE]
            ?.let {
                try {
                    val simpleDateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
                    simpleDateFormat.parse(it)
                } catch (e: ParseException) {
                    L.w(MODULE_NAME, e) { "Failed to parse server response time" }
                    null
                }
            }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + (data?.contentHashCode() ?: 0)
        return result
    }

    /**
     * Prints only the body size, such as data=12 bytes.
     */
    override fun toString(): String {
        val dataString = data?.let { "${it.size} bytes" }
        return "HttpResponse(url=$url, status=$status, headers=$headers, data=$dataString)"
    }
}
