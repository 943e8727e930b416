/*
 * Turns an HTTP error body into an error object with a readable description and a status built
 * from remaining tries, lock wait time and state. The companion reads the saved body, unwraps its
 * top-level "error" object, and keeps the result only if it has status data or a description.
 */
package technology.veltenor.cat.rccutility.eldavo

import io.ktor.client.plugins.isSaved
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.measurement.TimeMeasurement
import technology.veltenor.cat.utility.measurement.TimeUnit

/**
 * spinLockedWaitingTime is read as seconds; 30 becomes a 30.0-second measurement.
 */
@Serializable
data class EldaVoError(
    private val message: String? = null,
    private val errorType: String? = null,
    private val remainingTries: Int? = null,
    private val spinLockedWaitingTime: Long? = null,
    @SerialName("spinState")
    private val eldaVoState: EldaVoState? = null
) : SDKError {
    // Built from the flat error fields unless the payload provides it directly.
    val eldaVoStatus: EldaVoStatus = EldaVoStatus(
        remainingTries,
        spinLockedWaitingTime?.let { TimeMeasurement(it.toDouble(), TimeUnit.SECOND) },
        eldaVoState
    )

    /**
     * Expects bodies shaped as {"error": {...}}.
     */
    @Serializable
    private data class EldaVoErrorWrapper(val error: EldaVoError)

    /**
     * Returns message first, then errorType, and null only if both are absent.
     */
    val errorDescription: String?
        get() = message ?: errorType

    companion object {
        /**
         * Extra fields in the body are skipped instead of failing the decode.
         */
        private val json = Json {
            ignoreUnknownKeys = true
        }

        suspend fun fromHttpResponse(httpResponse: HttpResponse): EldaVoError? {
            return try {
                // The body can only be read from a saved response.
                if (!httpResponse.isSaved) {
                    Logger.w(TAG) { "Response is not saved, cannot read body." }
                    null
                } else {
                    val body = httpResponse.bodyAsText()
                    json.decodeFromString<EldaVoErrorWrapper>(body).error
                        .takeIf { !it.eldaVoStatus.isEmpty || it.errorDescription != null }
                }
            } catch (e: Exception) {
                Logger.w(TAG, e) { "Error processing response body." }
                // Rethrows cancellation after logging, so a cancelled coroutine is not turned into
                // a null result.
                currentCoroutineContext().ensureActive()
                null
            }
        }
    }
}
