/*
 * Wraps an HttpResponse and exposes its status, headers and JSON body as error data. Status,
 * headers and the deprecated JSONObject are read eagerly during construction, which is why the
 * constructor declares UnrecognizedResponseException and JSONException. The response itself is
 * kept so that jsonObject() can read dataAsJsonObject() later. Equality and hashing use status,
 * headers and JSON content rather than identity.
 */
package technology.veltenor.cat.httpclient.defaults

import kotlin.ReplaceWith

import kotlinx.serialization.json.JsonObject

import org.json.JSONException
import org.json.JSONObject

import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.UnrecognizedResponseException
import technology.veltenor.cat.utility.extensions.asMap
import technology.veltenor.cat.utility.extensions.isEqualTo

/**
 * Error data built from a server response with a JSON body
 */
open class JsonServerError @Throws(UnrecognizedResponseException::class, JSONException::class) constructor(
    private val httpResponse: HttpResponse
) {
    val httpStatus: HttpStatus = httpResponse.status

    /** The raw header data */
    val headers: Map<Header, String> = httpResponse.headers

    /** The data as JSONObject */
    @Deprecated("Use jsonObject()", ReplaceWith("jsonObject()"))
    val jsonObject: JSONObject = httpResponse.dataAsJson

    /**
     * Reads the body from the retained response at call time, so it may throw here even though
     * construction succeeded.
     */
    @Throws(UnrecognizedResponseException::class)
    fun jsonObject(): JsonObject = httpResponse.dataAsJsonObject()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsonServerError) return false
        if (httpStatus != other.httpStatus) return false
        if (headers != other.headers) return false
        // JSONObject does not override equals, so bodies are compared by content with isEqualTo
        // instead of !=.
        if (!jsonObject.isEqualTo(other.jsonObject)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = httpStatus.hashCode()
        result = 31 * result + headers.hashCode()
        // Hashes the map form of the body because JSONObject inherits an identity hashCode, and
        // objects that equals treats as equal need equal hashes.
        result = 31 * result + jsonObject.asMap().hashCode()
        return result
    }

    override fun toString() = "JsonServerError(httpStatus=$httpStatus, headers=$headers, jsonObject=$jsonObject)"
}
