/*
 * Request body built from a kotlinx.serialization JsonElement, whose toString gives the compact
 * JSON text that bodyBytes encodes in the chosen charset. Content type and charset default to
 * APPLICATION_JSON and UTF_8. equals and hashCode compare all three properties and rely on
 * JsonElement's structural equality.
 */
package technology.veltenor.cat.httpclient

import kotlinx.serialization.json.JsonElement

open class JsonElementRequestBody(
    val jsonElement: JsonElement,
    override val contentType: ContentType = ContentType.APPLICATION_JSON,
    override val charset: Charset = Charset.UTF_8
) : HttpRequestBody {

    override fun bodyBytes(): ByteArray = jsonElement.toString().toByteArray(charset.charset)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        other as JsonElementRequestBody

        if (jsonElement != other.jsonElement) {
            return false
        }

        if (contentType != other.contentType) {
            return false
        }

        if (charset != other.charset) {
            return false
        }

        return true
    }

    /**
     * Folds the three hashes in the same order that equals checks them, so a running hash h
     * becomes 31*h plus the hash of the next field.
     */
    override fun hashCode(): Int {
        var result = jsonElement.hashCode()

        result = 31 * result + contentType.hashCode()
        result = 31 * result + charset.hashCode()

        return result
    }

    override fun toString(): String {
        return "JsonElementRequestBody(jsonElement=$jsonElement, contentType=$contentType, charset=$charset)"
    }
}
