/*
 * Implements the guidance operations over a Ktor HttpClient, building each URL by appending a path
 * directly to endpoint. Because of this plain concatenation, endpoint needs a trailing slash:
 * "v1/" gives "v1/guidance", while "v1" would give "v1guidance". Every method hands sending and
 * decoding to safeRequest and then only reshapes the Result it gets back. No token is handled
 * here, and the only state is the client and endpoint fixed at construction.
 */
package technology.veltenor.cat.weltetro.guidance

import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import kotlin.Result
import technology.veltenor.cat.weltetro.WelteTroError
import technology.veltenor.cat.weltetro.model.Guidance
import technology.veltenor.cat.weltetro.model.RouteGuidance
import technology.veltenor.cat.weltetro.network.model.voya.GuidanceWrapper
import technology.veltenor.cat.weltetro.network.model.voya.toGuidance
import technology.veltenor.cat.weltetro.network.model.voya.toVoyaGuidanceDto
import technology.veltenor.cat.weltetro.network.model.voya.toVoyaRouteGuidanceDto
import technology.veltenor.cat.weltetro.utils.safeRequest

/**
 * Voya implementation of [RemoteGuidanceDataSource].
 * Handles HTTP requests and maps DTOs to domain models.
 */
class VoyaGuidanceDataSource(private val httpClient: HttpClient, private val endpoint: String) :
    RemoteGuidanceDataSource {
    override suspend fun getGuidance(): Result<Guidance?> {
        val result = httpClient.safeRequest<GuidanceWrapper>("${endpoint}guidance") {
            method = HttpMethod.Get
        }

        // map leaves failures untouched. A decoded wrapper whose uid is null or "" becomes
        // success(null) instead of a Guidance.
        return result.map { wrapper ->
            // A wrapper without uid means there is no guidance.
            wrapper.takeIf { it.uid.isNullOrEmpty().not() }?.toGuidance()
        }
    }

    override suspend fun startGuidance(guidance: Guidance): Result<Guidance> {
        val result = httpClient.safeRequest<GuidanceWrapper>("${endpoint}guidance/start") {
            method = HttpMethod.Post
            setBody(guidance.toVoyaGuidanceDto())
        }

        // If the wrapper maps to null, the call becomes a MissingActiveGuidance failure, so a
        // successful start always carries a Guidance.
        return result.fold(
            onSuccess = { wrapper ->
                wrapper.toGuidance()?.let { Result.success(it) }
                    ?: Result.failure(WelteTroError.MissingActiveGuidance)
            },
            onFailure = { Result.failure(it) },
        )
    }

    /**
     * Unlike startGuidance, a wrapper that maps to null is passed through as success(null) rather
     * than turned into a failure.
     */
    override suspend fun startRouteGuidance(routeGuidance: RouteGuidance): Result<Guidance?> {
        val result = httpClient.safeRequest<GuidanceWrapper>("${endpoint}guidance/route/start") {
            method = HttpMethod.Post
            setBody(routeGuidance.toVoyaRouteGuidanceDto())
        }

        return result.fold(
            onSuccess = { Result.success(it.toGuidance()) },
            onFailure = { Result.failure(it) },
        )
    }

    override suspend fun stopGuidance(uid: String): Result<Unit> {
        // The uid is inserted into the path as given, so a uid of "abc" requests
        // "{endpoint}guidance/stop/abc".
        val result = httpClient.safeRequest<Unit>("${endpoint}guidance/stop/$uid") {
            method = HttpMethod.Post
        }

        // The result from safeRequest is returned unchanged, with no extra mapping or logging
        // here.
        return result
    }
}
