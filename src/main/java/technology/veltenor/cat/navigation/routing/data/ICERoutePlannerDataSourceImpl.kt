/*
 * Sends a routing query to the ICE route endpoint and returns the decoded routes in a Result.
 * fetchICERoute builds a JSON POST from the query plus the stored market and decodes the reply as
 * RoutesDto. It logs each failure and returns it as Result.failure. For failed HTTP responses,
 * parseBackendError reads the body into a BackendError only so it can appear in the log, and
 * callers receive the original exception.
 */
package technology.veltenor.cat.navigation.routing.data

import io.ktor.client.HttpClient
import io.ktor.client.call.DoubleReceiveException
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.ContentConvertException
import kotlin.coroutines.cancellation.CancellationException

import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.routing.domain.BackendError
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.routing.network.model.RoutesDto
import technology.veltenor.cat.navigation.routing.network.model.toCalculateICERouteBodyParameters

/**
 * Exceptions from the request, other than cancellation, are logged and returned as a failed Result instead of thrown.
 */
internal class ICERoutePlannerDataSourceImpl(
    private val baseUrl: String,
    private val httpClient: HttpClient,
    private val market: Market
) : ICERoutePlannerDataSource {

    // Returns null when the error body cannot be read as a BackendError.
    private suspend fun parseBackendError(response: HttpResponse): BackendError? {
        // Each of the three listed body-reading failures gives null; any other exception thrown
        // here is not caught by the remaining clauses of fetchICERoute and leaves that method.
        return try {
            response.body<BackendError>()
        } catch (ex: NoTransformationFoundException) {
            null
        } catch (ex: DoubleReceiveException) {
            null
        } catch (ex: ContentConvertException) {
            null
        }
    }

    override suspend fun fetchICERoute(routingQuery: RoutingQuery): Result<RoutesDto> {
        return try {
            // No separator is inserted, so baseUrl must already end with one, e.g. a baseUrl
            // ending in '/v1/' gives '/v1/calculateRouteICE'.
            val response: RoutesDto = httpClient.post(urlString = "${baseUrl}calculateRouteICE") {
                contentType(ContentType.Application.Json)
                setBody(routingQuery.toCalculateICERouteBodyParameters(market = market))
            }.body()
            Result.success(response)
        } catch (ex: RedirectResponseException) {
            // Redirect, client and server response exceptions are handled the same way; a body
            // that could not be parsed logs as the text null.
            val backendError = parseBackendError(ex.response)
            Logger.e(throwable = ex, message = { backendError.toString() })
            Result.failure(ex)
        } catch (ex: ClientRequestException) {
            val backendError = parseBackendError(ex.response)
            Logger.e(throwable = ex, message = { backendError.toString() })
            Result.failure(ex)
        } catch (ex: ServerResponseException) {
            val backendError = parseBackendError(ex.response)
            Logger.e(throwable = ex, message = { backendError.toString() })
            Result.failure(ex)
        } catch (ex: NoTransformationFoundException) {
            Logger.e (throwable = ex, message = { "No transformation found" })
            Result.failure(ex)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // The full stack trace goes into the message as well as being passed as the throwable.
            Logger.e (throwable = ex, message = { ex.stackTraceToString() })
            Result.failure(ex)
        }
    }
}
