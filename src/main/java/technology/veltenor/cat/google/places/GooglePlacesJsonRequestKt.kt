/*
 * Holds the status strings a Places JSON response can report. It maps failure statuses, together
 * with the response's optional error message, onto GooglePlacesError.API cases used by
 * GooglePlacesJsonRequest.
 */
package technology.veltenor.cat.google.places

import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.stringOrNull

internal const val OK = "OK"
internal const val NOT_FOUND = "NOT_FOUND"
internal const val ZERO_RESULTS = "ZERO_RESULTS"
internal const val OVER_QUERY_LIMIT = "OVER_QUERY_LIMIT"
internal const val REQUEST_DENIED = "REQUEST_DENIED"
internal const val INVALID_REQUEST = "INVALID_REQUEST"
internal const val UNKNOWN_ERROR = "UNKNOWN_ERROR"

/**
 * Returns null for OK and any unlisted status, so callers must treat null as unmapped. For
 * example, "OVER_QUERY_LIMIT" with message m gives OverQueryLimit(m).
 */
fun apiExceptionForStatusCode(statusCode: String, errorMessage: String?): GooglePlacesError.API? {
    return when (statusCode) {
        NOT_FOUND -> GooglePlacesError.API.NotFound(errorMessage)
        ZERO_RESULTS -> GooglePlacesError.API.ZeroResults(errorMessage)
        OVER_QUERY_LIMIT -> GooglePlacesError.API.OverQueryLimit(errorMessage)
        REQUEST_DENIED -> GooglePlacesError.API.RequestDenied(errorMessage)
        INVALID_REQUEST -> GooglePlacesError.API.InvalidRequest(errorMessage)
        UNKNOWN_ERROR -> GooglePlacesError.API.UnknownError(errorMessage)
        else -> null
    }
}

fun parseErrorMessage(jsonObject: JSONObject): String? {
    return jsonObject.stringOrNull("error_message")
}
