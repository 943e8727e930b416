package technology.veltenor.cat.weltetro

/**
 * Failures of the destination and guidance backend calls.
 */
sealed class WelteTroError(override val message: String, cause: Throwable? = null) : Exception(message, cause) {

    /** The backend answered with the HTTP error [errorCode]. */
    class HttpError(val errorCode: Int, throwable: Throwable) :
        WelteTroError("HTTP error $errorCode", throwable)

    /** The request did not reach the backend. */
    class NetworkError(throwable: Throwable) : WelteTroError("Network error", throwable)

    /** The response could not be (de)serialized. */
    class SerializationError(throwable: Throwable) : WelteTroError("Serialization error", throwable)

    /** Any other failure of the call. */
    class UnidentifiedError(throwable: Throwable) : WelteTroError("Unidentified error", throwable)

    /** The response had no body where one was required. */
    data object NullBodyResponseError : WelteTroError("Response body is null")

    /** No access token was available, so no request was sent. */
    data object NoTokenProvided : WelteTroError("No token provided")

    /** The destination memory version needed for the call is not known. */
    data object MissingDmVersion : WelteTroError("Missing destination memory version")

    /** There is no active guidance to act on. */
    data object MissingActiveGuidance : WelteTroError("Missing active guidance")
}
