/*
 * Turns Ktor HTTP calls into Result values. load runs a caller-supplied request on the client and
 * maps an IOException to a failure. loadResult starts from a response the caller already holds,
 * and both pass the response on to loadResultInternal. That function decodes the body as T when
 * the status is in the accepted set. Otherwise it reads the body as text and tries to extract a
 * BFFError from its "error" field. Each failure is logged under one tag and returned as
 * CarKeyKitError.HttpRequestError, while coroutine cancellation is rethrown instead of wrapped.
 */
package technology.veltenor.cat.carkeykit.data.http

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.JsonConvertException
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import technology.veltenor.cat.carkeykit.CarKeyFactory
import technology.veltenor.cat.loggerinterface.Logger as CarKeyLogger
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.rcc.common.log.createTagForLogger
import technology.veltenor.cat.rccutility.BFFError

private val logTag = createTagForLogger(CarKeyFactory.MODULE_NAME, "CarKeyKitRequestHelper")

/**
 * Holds every status in Ktor's list, so with this default even statuses like 404 or 500 go to body
 * decoding rather than to the error branch.
 */
val defaultAcceptedStatusCodes = HttpStatusCode.allStatusCodes.toSet()

/**
 * Uses the loader to request data. The loader is responsible for performing the request
 * including authentication.
 *
 * Returns the response as defined by given type T and can handle exceptions if the request
 * fails.
 */
internal suspend inline fun <reified T : Any> HttpClient.load(
    acceptedHttpStatusCodes: Set<HttpStatusCode> = defaultAcceptedStatusCodes,
    loader: (HttpClient) -> HttpResponse,
): Result<T> {
    // Only IOException is caught here; any other exception from the loader reaches the caller.
    val response = try {
        loader(this)
    } catch (ex: IOException) {
        CarKeyLogger.e(
            tag = logTag,
        ) {
            "Returning failure as loader failed with ${ex.message ?: "null message"}"
        }
        return Result.failure(
            CarKeyKitError.HttpRequestError(
                message = ex.message ?: "HTTP request failed",
                throwable = ex,
            )
        )
    }

    // typeInfo<T>() is taken here, where T is reified, so the non-inline internal function still
    // knows the target type at runtime.
    return loadResultInternal(response, acceptedHttpStatusCodes, typeInfo<T>())
}

/**
 * Interprets the request response and tries to parse it as [T]. In case of failure or invalid request
 * it returns a generic `Result<>` based on the request
 */
internal suspend inline fun <reified T : Any> HttpResponse.loadResult(
    acceptedHttpStatusCodes: Set<HttpStatusCode>,
): Result<T> {
    return loadResultInternal<T>(
        response = this,
        acceptedHttpStatusCodes = acceptedHttpStatusCodes,
        typeInfo = typeInfo<T>()
    )
}

/**
 * T is carried only by typeInfo, which must describe the same type.
 */
private suspend fun <T> loadResultInternal(
    response: HttpResponse,
    acceptedHttpStatusCodes: Set<HttpStatusCode>,
    typeInfo: TypeInfo,
): Result<T> {
    if (acceptedHttpStatusCodes.contains(response.status)) {
        try {
            // Any exception from decoding becomes a failure that keeps the original exception.
            return Result.success(value = response.body<T>(typeInfo))
        } catch (ex: Exception) {
            // Cancellation must keep propagating so the coroutine actually stops instead of
            // returning a failure.
            if (ex is CancellationException) throw ex
            // JsonConvertException gets a message about deserialization; everything else gets a
            // generic client-error message, both naming the request URL.
            val message = when (ex) {
                is JsonConvertException -> {
                    "Could not deserialize body for request ${response.request.url}."
                }

                else -> {
                    "The invoked http client returned an error while performing the request " +
                            "${response.request.url}."
                }
            }
            CarKeyLogger.e(
                tag = logTag,
                throwable = ex,
            ) {
                message
            }

            return Result.failure(
                CarKeyKitError.HttpRequestError(
                    message = message,
                    throwable = ex,
                )
            )
        }
    } else {
        // Reading the error body throws only on cancellation; the placeholder text is not JSON, so
        // parseBffError then yields null.
        val bodyString: String = try {
            response.bodyAsText()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            "[Failed to read: ${e.message}]"
        }
        // The result may be null, which appears in the message as "Message: null. Info: null."
        val bffError = parseBffError(body = bodyString)
        // For example, with accepted {200 OK} and a 404 reply lacking "error", the message reports
        // 404, the expected set and null fields.
        val message = "Invalid statusCode received in http response for request " +
                "${response.request.url}. Received ${response.status} and " +
                "expected $acceptedHttpStatusCodes. Message: ${bffError?.message}. " +
                "Info: ${bffError?.info}."

        CarKeyLogger.e(
            tag = logTag,
        ) {
            message
        }

        // No throwable is attached here; the failure carries the parsed BFFError, which may be
        // null.
        return Result.failure(
            CarKeyKitError.HttpRequestError(
                message = message,
                bffError = bffError
            )
        )
    }
}

/**
 * Expects a JSON object with an "error" member, re-serializes that member and decodes it as
 * BFFError. Returns null when this fails.
 */
fun parseBffError(body: String): BFFError? {
    // A new Json instance is built on each call, and it ignores unknown keys in the error object.
    val json = Json {
        ignoreUnknownKeys = true
    }

    try {
        // A missing "error" key gives null here, and its toString() is the text null, which is
        // then passed to decodeFromString.
        val s = Json.parseToJsonElement(body).jsonObject["error"].toString()
        return json.decodeFromString<BFFError>(s)
    } catch (e: SerializationException) {
        CarKeyLogger.e(
            tag = logTag,
        ) {
            "Failed to deserialize error body."
        }
    } catch (e: IllegalArgumentException) {
        // Also covers valid JSON that is not an object, such as an array, because jsonObject
        // throws IllegalArgumentException for it.
        CarKeyLogger.e(
            tag = logTag,
        ) {
            "Failed to deserialize error body."
        }
    }

    // Callers get null, not an exception, for any body that cannot be read this way.
    return null
}
