/*
 * Helpers for calling the BFF over Ktor: two request wrappers run `catRequest`, decode the JSON
 * body with the lenient `responseParsingJson` and fold the outcome into `Success` or a
 * `PelleBex.Error` through `cvError`. `cvError` turns a failure into a SPIN, BFF or plain Http
 * error. The action variant also stores the remaining-calls header in the `ActionsDelegate` and
 * then reloads action status. URL properties and small builder helpers supply endpoints, headers
 * and JSON bodies.
 */
package technology.veltenor.cat.pellebex.ktor

import android.net.Uri
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import technology.veltenor.cat.pellebex.ActionResult
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.vehicleaction.ActionResponse
import technology.veltenor.cat.ktor.request.CatKtorException
import technology.veltenor.cat.ktor.request.catRequest
import technology.veltenor.cat.ktor.request.acceptedHttpStatusCodes
import technology.veltenor.cat.ktor.request.uniqueRequestIdentifier
import technology.veltenor.cat.rccutility.BFFError
import technology.veltenor.cat.rccutility.eldavo.EldaVoError
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.settingUnderlyingError
import technology.veltenor.cat.utility.error.withUnderlyingError
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * Unknown keys are ignored so extra response fields don't fail decoding; `setJsonBody` uses the
 * same instance for encoding request bodies.
 */
internal val responseParsingJson = Json { ignoreUnknownKeys = true }

/**
 * Every trailing slash is removed, e.g. "base//" becomes "base", so the URL properties below never
 * produce a double slash.
 */
internal fun Uri.trimTrailingSlash(): String =
    toString().trimEnd { it == '/' }

// Header name is matched case-insensitively.
internal val Headers.vcfRemainingActionsCount: Int?
    get() = names().firstOrNull { it.equals("vcf-remaining-calls", ignoreCase = true) }
        ?.let { get(it) }
        ?.toInt()

/**
 * Decodes an `ActionResponse` and pairs its request ID with the remaining-calls header. On success
 * it stores that count in the delegate, then reloads action status. It returns only the request
 * ID, and any failure is mapped through `cvError`.
 */
internal suspend fun HttpClient.pelleBexActionRequest(
    requestIdentifier: String,
    actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
    block: HttpRequestBuilder.() -> Unit
): Result<String, PelleBex.Error> =
    catRequest(
        typeInfo<ActionResponse>(),
        {
            block()
            // This is set after the caller's block, so the block cannot override the identifier.
            uniqueRequestIdentifier = requestIdentifier
        },
        { response: HttpResponse ->
            ActionResult(
                responseParsingJson.decodeFromString<ActionResponse>(response.bodyAsText()).data.requestID,
                response.headers.vcfRemainingActionsCount
            )
        }
    ).onSuccess { actionResult ->
        actionsDelegate.remainingActionsCount.set(actionResult.remainingActionsCount)
        // The count is set before the reload, so the reload runs after the delegate already holds
        // the new remaining count.
        actionsDelegate.reloadActionStatus()
    }.fold(
        onSuccess = { Success(it.value) },
        onFailure = { Failure(it.cvError()) }
    )

/**
 * The type is reified so `typeInfo` and `decodeFromString` get `ResultType` from the call site. By
 * default only 200 OK is accepted.
 */
internal suspend inline fun <reified ResultType> HttpClient.pelleBexRequest(
    requestIdentifier: String,
    acceptedStatusCodes: Set<HttpStatusCode> = setOf(HttpStatusCode.OK),
    noinline block: HttpRequestBuilder.() -> Unit
): Result<ResultType, PelleBex.Error> =
    catRequest(
        typeInfo<ResultType>(),
        {
            block()
            // These assignments run after `block`, so they take precedence over any values the
            // caller sets.
            acceptedHttpStatusCodes = acceptedStatusCodes
            uniqueRequestIdentifier = requestIdentifier
        },
        { response: HttpResponse ->
            responseParsingJson.decodeFromString<ResultType>(response.bodyAsText())
        }
    ).fold(
        onSuccess = { Success(it) },
        onFailure = { Failure(it.cvError()) }
    )

/**
 * Maps a request failure to a PelleBex error. A SPIN error is tried first, then a BFF
 * error, then a plain Http error carrying the request context.
 */
internal suspend fun Throwable.cvError(): PelleBex.Error {

    // Any throwable that is not a `CatKtorException` carries no request context and becomes a bare
    // Http error.
    val rccBffCatKtorException = this as? CatKtorException
        ?: return PelleBex.Error.Http(ContextualizedErrorContext.withUnderlyingError(this))

    return when (val rootCause = rccBffCatKtorException.cause) {
        is ResponseException -> {

            // SPIN is chosen only for a 403 whose body parses as an `EldaVoError`.
            val secureError = if (rootCause.response.status == HttpStatusCode.Forbidden) {
                val rccSpinError = EldaVoError.fromHttpResponse(rootCause.response)
                if (rccSpinError != null) {

                    PelleBex.Error.BFF.SPIN(rccSpinError, rccBffCatKtorException.context)
                } else null
            } else null

            val bffError = if (secureError != null) secureError else {
                // Any status of 400 or above is tried as a BFF error; e.g. a 403 without a SPIN
                // body or a 500 ends up here.
                if (rootCause.response.status.value >= HttpStatusCode.BadRequest.value) {
                    val rccBffError = BFFError.fromHttpResponse(rootCause.response)
                    if (rccBffError != null) {

                        PelleBex.Error.BFF.Generic(rccBffError, rccBffCatKtorException.context)
                    } else null
                } else null
            }
            if (bffError != null) bffError else {

                // Neither body parsed, so the request context is kept and the response exception
                // is attached.
                PelleBex.Error.Http(rccBffCatKtorException.context.settingUnderlyingError(rootCause))
            }
        }
        null -> {

            // With no cause, the exception itself becomes the underlying error, and its request
            // context is not used.
            PelleBex.Error.Http(ContextualizedErrorContext.withUnderlyingError(throwable = this))
        }
        else -> {

            PelleBex.Error.Http(rccBffCatKtorException.context.settingUnderlyingError(rootCause))
        }
    }
}

internal fun HttpRequestBuilder.deviceId(deviceId: String) {

    // Sends the given device ID in the `X-Device-ID` header.
    header("X-Device-ID", deviceId)
}

internal val PelleBex.Connector.urlNotificationV1: String
    get() = "${this.baseURL.trimTrailingSlash()}/${BFFService.NOTIFICATION.rawValue}/${BFFEndpointVersion.V1.rawValue}"

internal val PelleBex.Connector.urlVehicleV1: String
    get() = "${this.baseURL.trimTrailingSlash()}/${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}"

internal val PelleBex.Connector.urlVehicleV2: String
    get() = "${this.baseURL.trimTrailingSlash()}/${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V2.rawValue}"

internal val PelleBex.Connector.urlVehicleV3: String
    get() = "${this.baseURL.trimTrailingSlash()}/${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V3.rawValue}"

internal inline fun <reified T> HttpRequestBuilder.setJsonBody(body: T) {
    // The content type is declared as JSON, and the body is pre-encoded to a `JsonElement` with
    // the shared lenient `Json`.
    contentType(ContentType.Application.Json)
    setBody(responseParsingJson.encodeToJsonElement(body))
}
