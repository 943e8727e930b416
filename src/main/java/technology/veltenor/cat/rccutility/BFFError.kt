/*
 * Turns a backend error body into an SDKError that holds a numeric code, an info text and a
 * message. Code and Group are inline value classes over Int, so they serialize as plain numbers
 * and compare by that number; their companion objects only name known values. fromHttpResponse
 * reads the text of a saved Ktor response, decodes the {"error": {...}} envelope with a lenient
 * Json instance and returns the inner error. If the response was not saved or decoding fails, it
 * returns null instead.
 */
package technology.veltenor.cat.rccutility

import io.ktor.client.plugins.isSaved
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG
import technology.veltenor.cat.utility.error.SDKError
import kotlin.jvm.JvmInline

/**
 * Every property lacks a default, so the default Json settings make all three keys required; code
 * and info may still be JSON null. A body without one of these keys fails decoding, and
 * fromHttpResponse then returns null.
 */
@Serializable
data class BFFError(
    val code: Code?,
    val info: String?,
    val message: String
) : SDKError {

    /**
     * Any Int decodes into a Code, including numbers with no named constant. Equality uses
     * rawValue, so a decoded Code(4122) equals vehicleOffline.
     */
    @JvmInline
    @Serializable
    value class Code(val rawValue: Int) {
        companion object {

            val operationInProgress = Code(4293)

            // USER related errors
            val userNotEnrolled = Code(2101)
            val userIsNotLinkedToVehicleBackend = Code(2103)
            val userHasNoRelationWithVIN = Code(2104)
            val requestIsIncorrect = Code(2105)

            // GENERAL errors
            val missingIDKUserID = Code(3102)
            val invalidVIN = Code(3103)
            val capabilityAlreadyHasRequestedState = Code(3104)
            val newsFeedUrlAlreadySubscribed = Code(3109)

            // SERVICE related errors
            val internalError = Code(4001)
            val underlyingSystemUnavailable = Code(4002)
            val unauthorizedCall = Code(4003)
            val missingUserConsent = Code(4004)
            val accessToThisResourceNotAllowed = Code(4005)
            val requestedFeatureUnavailable = Code(4006)
            val connectivityLicenseInactive = Code(4007)

            // OPERATION errors
            val invalidPayload = Code(4101)
            val systemCouldNotHandleRequest = Code(4102)
            val resourceNotFound = Code(4103)
            val operationNotSupported = Code(4104)
            val systemNotRespondingProperly = Code(4105)
            val systemCannotHandleThisAction = Code(4106)
            val maximumAmountOfDestinationsReached = Code(4107)
            val jobForGivenIDNotFound = Code(4108)
            val operationInvalid = Code(4111)
            val missingCapability = Code(4112)
            val capabilityDisabledByUser = Code(4113)
            val exactlyTwoClimatisationTimersRequired = Code(4114)
            val multipleBrands = Code(4115)
            val disablingCapabilityNotAllowedOnBackend = Code(4116)
            val capabilityDisabledInVehicle = Code(4117)
            val vehiclePositionUnknown = Code(4118)
            val locationTooFarFromVehicle = Code(4119)
            val departureProfilesNumberLimitReached = Code(4120)
            val vehicleInGarageMode = Code(4121)
            val vehicleOffline = Code(4122)
            val fullPrivacyModeEnabled = Code(4123)
            val vehicleIsInMotion = Code(4124)

            // RATE limits
            val tooManyRequests = Code(4291)
            val rejectedRequest = Code(4292)

            val numberOfRequestsLimitReached = Code(4294)
            val maximumAmountOfRequestsReached = Code(4295)

            val insufficientBatteryLevel = Code(4296)
            val vehicleIsInDeepSleep = Code(4297)
            val parkingPositionNotAvailable = Code(20401)

            // UNDEFINED error code
            val undefinedError = Code(9999)
        }
    }

    /**
     * Group wraps an Int in the same way as Code. Its named values run from 0, for FALLBACK, up to
     * 15.
     */
    @JvmInline
    @Serializable
    value class Group(val rawValue: Int) {
        companion object {
            val FALLBACK = Group(0)
            val VEHICLE_USER_RELATION_PROBLEM = Group(1)
            val TECHNICAL_PROBLEM = Group(2)
            val SESSION_PROBLEM = Group(3)
            val LICENSE_EXPIRED = Group(4)
            val DESTINATION_SPACE_FULL = Group(5)
            val PLAY_PROTECTION = Group(6)
            val JOB_ERROR = Group(7)
            val IGNITION_ON = Group(8)
            val JOB_TIMEOUT = Group(9)
            val PLUG_PROBLEM = Group(10)
            val UNDERLYING_SYSTEM_UNREACHABLE = Group(11)
            val INTERNAL_ERROR = Group(12)
            val TOO_FAR_AWAY_FROM_VEHICLE = Group(13)
            val VEHICLE_POSITION_UNKNOWN = Group(14)
            val MSG_QUOTA_LIMIT_REACHED = Group(15)
        }
    }

    // Envelope of the backend error body: {"error": {...}}
    @Serializable
    private data class BffErrorWrapper(
        val error: BFFError
    )

    companion object {

        /**
         * With ignoreUnknownKeys, extra fields in the envelope or the error object are skipped
         * rather than making decoding fail. Because the instance is internal, other code in the
         * module can share it.
         */
        internal val json = Json {
            ignoreUnknownKeys = true
        }

        suspend fun fromHttpResponse(
            httpResponse: HttpResponse
        ): BFFError? {
            val tag = TAG
            return try {
                // The body can only be read again if the response was saved
                if (!httpResponse.isSaved) {
                    // A response that was not saved returns null here before the body is touched.
                    Logger.w(tag) { "Given HTTP response is not an error response." }
                    return null
                }

                val message = httpResponse.bodyAsText()
                // For example, {"error":{"code":4122,"info":null,"message":"offline"}} gives
                // BFFError(Code(4122), null, "offline"). If the "error" key is missing, decoding
                // throws and the catch below handles it.
                val wrapper = json.decodeFromString<BffErrorWrapper>(message)
                wrapper.error
            } catch (error: Exception) {
                Logger.w(tag, error) { "Failed to parse HTTP into BFF error." }
                // The catch on Exception also traps CancellationException. ensureActive rethrows
                // when the coroutine has been cancelled, so a cancellation is not turned into a
                // null result.
                currentCoroutineContext().ensureActive()
                null
            }
        }
    }
}
