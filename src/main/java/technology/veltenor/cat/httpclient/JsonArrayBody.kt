/*
 * Wraps an org.json array as an HTTP request body. The primary constructor takes content type,
 * charset and array. The three secondary constructors fill in APPLICATION_JSON and UTF_8 for
 * whichever of the first two is left out. bodyBytes serialises the array to compact JSON text and
 * encodes it with the chosen charset, while equals, hashCode and toString cover all three
 * properties.
 */
package technology.veltenor.cat.httpclient

import org.json.JSONArray

@Deprecated(
    message = "Use JsonElementRequestBody",
    replaceWith = ReplaceWith("JsonElementRequestBody")
)
open class JsonArrayBody(
    override val contentType: ContentType,
    override val charset: Charset,
    val jsonArray: JSONArray
) : HttpRequestBody {

    constructor(jsonArray: JSONArray) : this(
        contentType = ContentType.APPLICATION_JSON,
        charset = Charset.UTF_8,
        jsonArray = jsonArray
    )

    constructor(contentType: ContentType, jsonArray: JSONArray) : this(
        contentType = contentType,
        charset = Charset.UTF_8,
        jsonArray = jsonArray
    )

    constructor(charset: Charset, jsonArray: JSONArray) : this(
        contentType = ContentType.APPLICATION_JSON,
        charset = charset,
        jsonArray = jsonArray
    )

    /**
     * The text is rebuilt on every call, so changes made to the mutable array after construction
     * show up in the next body.
     */
    override fun bodyBytes(): ByteArray {
        val jsonString = jsonArray.toString()
        val charsetName = charset.charset
        val bytes = jsonString.toByteArray(charsetName)
        return bytes
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Requires an exact runtime class match, so an instance of a subclass never equals an
        // instance of this class.
        if (javaClass != other?.javaClass) {
            return false
        }

        other as JsonArrayBody

        if (contentType != other.contentType) {
            return false
        }

        if (charset != other.charset) {
            return false
        }

        if (jsonArray != other.jsonArray) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = contentType.hashCode()

        result = 31 * result + charset.hashCode()
        result = 31 * result + jsonArray.hashCode()

        return result
    }

    override fun toString(): String {
        return "JsonArrayBody(contentType='$contentType', charset=$charset, jsonArray=$jsonArray)"
    }
}
