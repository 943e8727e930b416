/*
 * Models failed Places requests as a closed hierarchy. Transport failures wrap an HttpError. API
 * cases stand for failure status strings in a response that was parsed, and carry its optional
 * error text.
 */
package technology.veltenor.cat.google.places

import technology.veltenor.cat.httpclient.ConnectorError
import technology.veltenor.cat.httpclient.HttpError

sealed class GooglePlacesError : ConnectorError {

    data class Http(val httpError: HttpError) : GooglePlacesError()

    sealed class API : GooglePlacesError() {
        /**
         * Null when the response gave no error message.
         */
        abstract val errorMessage: String?

        data class InvalidRequest(override val errorMessage: String?) : API()
        data class NotFound(override val errorMessage: String?) : API()
        data class OverQueryLimit(override val errorMessage: String?) : API()
        data class RequestDenied(override val errorMessage: String?) : API()
        data class UnknownError(override val errorMessage: String?) : API()
        data class ZeroResults(override val errorMessage: String?) : API()
    }
}
