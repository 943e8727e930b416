/*
 * Wraps an org.json object as an HTTP request body, with secondary constructors that default the
 * content type to APPLICATION_JSON and the charset to UTF_8. bodyBytes turns the object into JSON
 * text and encodes it in the chosen charset, rebuilding the text on each call. Equality and
 * hashing go through the isEqualTo and asMap extensions rather than through JSONObject's own
 * equals and hashCode.
 */
package technology.veltenor.cat.httpclient

import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.asMap
import technology.veltenor.cat.utility.extensions.isEqualTo

@Deprecated(
    message = "Use JsonElementRequestBody",
    replaceWith = ReplaceWith("JsonElementRequestBody")
)
open class JsonBody(
    override val contentType: ContentType,
    override val charset: Charset,
    val jsonObject: JSONObject
) : HttpRequestBody {

    constructor(jsonObject: JSONObject) : this(
        contentType = ContentType.APPLICATION_JSON,
        charset = Charset.UTF_8,
        jsonObject = jsonObject
    )

    constructor(contentType: ContentType, jsonObject: JSONObject) : this(
        contentType = contentType,
        charset = Charset.UTF_8,
        jsonObject = jsonObject
    )

    constructor(charset: Charset, jsonObject: JSONObject) : this(
        contentType = ContentType.APPLICATION_JSON,
        charset = charset,
        jsonObject = jsonObject
    )

    override fun bodyBytes(): ByteArray {
        val jsonString = jsonObject.toString()
        val charsetName = charset.charset
        val bytes = jsonString.toByteArray(charsetName)
        return bytes
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        other as JsonBody

        if (contentType != other.contentType) {
            return false
        }

        if (charset != other.charset) {
            return false
        }

        if (!jsonObject.isEqualTo(other.jsonObject)) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = contentType.hashCode()

        result = 31 * result + charset.hashCode()
        // Hashes the asMap() view rather than the JSONObject itself, so the hash follows the map
        // data instead of the object instance. The factor 31 mixes in each field in turn, in the
        // order contentType, charset, object.
        result = 31 * result + jsonObject.asMap().hashCode()

        return result
    }

    override fun toString(): String {
        return "JsonBody(contentType='$contentType', charset=$charset, jsonObject=$jsonObject)"
    }
}
