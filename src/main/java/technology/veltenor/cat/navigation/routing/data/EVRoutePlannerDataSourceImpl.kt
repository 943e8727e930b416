/*
 * Plans EV routes by posting a routing query as JSON to the backend's calculateRouteEV endpoint
 * and decoding the reply into RoutesDto. fetchEVRoute wraps outcomes in a Result: success carries
 * the decoded routes, while parse errors, HTTP status errors and other exceptions are logged and
 * returned as failures. For status errors, readBackendError tries to decode the response as a
 * BackendError only to build the log message. Coroutine cancellation is rethrown rather than
 * returned.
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
import technology.veltenor.cat.navigation.routing.network.model.toCalculateEVRouteBodyParameters

/**
 * Suppresses the static-analysis warning raised by the catch-all Exception clause in fetchEVRoute.
 */
@Suppress("TooGenericExceptionCaught")
internal class EVRoutePlannerDataSourceImpl(
    private val baseUrl: String,
    private val httpClient: HttpClient,
    private val market: Market
) : EVRoutePlannerDataSource {

    override suspend fun fetchEVRoute(routingQuery: RoutingQuery): Result<RoutesDto> {
        try {
            // A query without a BEV configuration throws IllegalArgumentException here, which the
            // final catch turns into a failed Result before any request is sent.
            val bevConfiguration = requireNotNull(
                routingQuery.bevConfiguration
            ) { "A BEVConfiguration is needed to plan EV routes." }
            // baseUrl is concatenated without a separator, so it must end with a slash: a base
            // ending in /v1/ yields /v1/calculateRouteEV.
            val response = httpClient.post("${baseUrl}calculateRouteEV") {
                // The request body carries the vehicle's configuration.
                contentType(ContentType.Application.Json)
                setBody(routingQuery.toCalculateEVRouteBodyParameters(market))
            }
            return Result.success(response.body())
        } catch (e: NoTransformationFoundException) {
            Logger.e(throwable = e) { "Couldn't parse the response" }
            return Result.failure(e)
        } catch (e: RedirectResponseException) {
            val backendError = readBackendError(e.response)
            Logger.e(throwable = e) { backendError.toString() }
            return Result.failure(e)
        } catch (e: ClientRequestException) {
            val backendError = readBackendError(e.response)
            Logger.e(throwable = e) { backendError.toString() }
            return Result.failure(e)
        } catch (e: ServerResponseException) {
            val backendError = readBackendError(e.response)
            Logger.e(throwable = e) { backendError.toString() }
            return Result.failure(e)

        } catch (e: CancellationException) {
            // Rethrown before the generic catch so cancellation keeps propagating through the
            // coroutine instead of becoming a failure Result.
            throw e
        } catch (e: Exception) {
            Logger.e(throwable = e) { e.stackTraceToString() }
            return Result.failure(e)
        }
    }

    /**
     * Returns null when the body cannot be decoded as BackendError, including when it was already
     * consumed, so a decode problem does not replace the original exception.
     */
    private suspend fun readBackendError(response: HttpResponse): BackendError? {
        return try {
            response.body<BackendError>()
        } catch (e: NoTransformationFoundException) {
            null
        } catch (e: DoubleReceiveException) {
            null
        } catch (e: ContentConvertException) {
            null
        }
    }
}
