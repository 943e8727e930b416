/*
 * Parses an OAuth error body from an HttpResponse into its error code and optional description,
 * while keeping the raw JSON. All body fields are read once in init from dataAsJson, so a
 * malformed body fails construction. jsonObject() reads the retained response again on each call.
 * equals and hashCode use status, both parsed fields and the JSON content.
 */
package technology.veltenor.cat.httpclient.defaults

import kotlin.ReplaceWith

import kotlinx.serialization.json.JsonObject

import org.json.JSONException
import org.json.JSONObject

import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.UnrecognizedResponseException
import technology.veltenor.cat.utility.extensions.asMap
import technology.veltenor.cat.utility.extensions.isEqualTo
import technology.veltenor.cat.utility.extensions.string
import technology.veltenor.cat.utility.extensions.stringOrNull

/**
 * Error data built from an OAuth error response of the server
 */
open class OAuthServerError @Throws(UnrecognizedResponseException::class, JSONException::class) constructor(
    private val httpResponse: HttpResponse
) {
    val httpStatus: HttpStatus = httpResponse.status

    /**
     * Both fields are set only in init from the same parsed body, so they always agree with json.
     */
    val error: String
    val errorDescription: String?

    @Deprecated("Use jsonObject()", ReplaceWith("jsonObject()"))
    val json: JSONObject

    init {
        val dataAsJson = httpResponse.dataAsJson
        // error comes from the non-null string accessor, while error_description uses
        // stringOrNull, so an absent description leaves errorDescription null.
        error = dataAsJson.string("error")
        errorDescription = dataAsJson.stringOrNull("error_description")
        json = dataAsJson
    }

    @Throws(UnrecognizedResponseException::class)
    fun jsonObject(): JsonObject = httpResponse.dataAsJsonObject()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OAuthServerError) return false
        if (httpStatus != other.httpStatus) return false
        if (error != other.error) return false
        if (errorDescription != other.errorDescription) return false
        // Content comparison is needed because JSONObject has identity equality; error and
        // errorDescription are also inside json, so this check covers the whole body.
        if (!json.isEqualTo(other.json)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = httpStatus.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + (errorDescription?.hashCode() ?: 0)
        // Uses the map form so that equal JSON content hashes equally; a null description adds 0.
        result = 31 * result + json.asMap().hashCode()
        return result
    }

    override fun toString() =
        "OAuthServerError(httpStatus=$httpStatus, error='$error', errorDescription='$errorDescription', json=$json)"
}
