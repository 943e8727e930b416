/*
 * Fetches, starts and stops guidance through GuidanceApi, sending the token from tokenProvider as
 * a bearer header. Each method asks tokenProvider for a token on every call and fails with
 * NoTokenProvided before any request when it is null. The method then turns a thrown call, a
 * non-success status or a null body into Result.failure. CancellationException is rethrown at both
 * catch levels so coroutine cancellation still reaches the caller. The class keeps no state of its
 * own; each call uses only the injected provider and API.
 */
package technology.veltenor.cat.weltetro.guidance

import kotlin.coroutines.cancellation.CancellationException
import technology.veltenor.cat.weltetro.WelteTroError
import technology.veltenor.cat.weltetro.model.Guidance
import technology.veltenor.cat.weltetro.model.RouteGuidance
import technology.veltenor.cat.weltetro.model.toGuidanceDto
import technology.veltenor.cat.weltetro.network.model.StartGuidanceRequestBodyDto
import technology.veltenor.cat.weltetro.network.model.StopGuidanceRequestBodyDto
import technology.veltenor.cat.weltetro.network.model.toGuidance
import technology.veltenor.cat.loggerinterface.Logger

internal class RemoteGuidanceDataSourceImpl(
    private val tokenProvider: suspend () -> String?,
    private val guidanceApi: GuidanceApi,
) : RemoteGuidanceDataSource {

    /**
     * A 404 status means there is no guidance, so it yields success(null). Any other non-success
     * status fails with the error body text as the message.
     */
    override suspend fun getGuidance(): Result<Guidance?> {
        // run with return exits the whole method, so a null token stops it before the bearer
        // string is built or the API is reached.
        val token = tokenProvider() ?: run {
            Logger.e("Request failure") { "No token provided" }
            return Result.failure(WelteTroError.NoTokenProvided)
        }

        return try {
            val bearerToken = "Bearer $token"
            // Only failures of the API call itself are logged; later failures are just returned.
            val response = try {
                guidanceApi.getGuidance(bearerToken)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.e("getGuidance()", e) { "Request failed" }
                return Result.failure(e)
            }

            if (!response.isSuccessful) {
                // errorBody() can be absent, in which case the failure is a Throwable with a null
                // message.
                val errorMessage = response.errorBody()?.string()
                Logger.e("getGuidance()") { "Request failed: $errorMessage" }
                // The 404 check comes after the log line, so a missing guidance is still logged as
                // an error even though it is returned as success.
                if (response.code() == 404) {
                    return Result.success(null)
                }
                return Result.failure(Throwable(errorMessage))
            }

            val dto = response.body() ?: run {
                Logger.e("getGuidance()") { "Response body is null" }
                return Result.failure(WelteTroError.NullBodyResponseError)
            }

            val result = Result.success(dto.toGuidance())
            Logger.i("getGuidance()") { "Result: $result" }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Unlike getGuidance, every non-success status here, 404 included, becomes a failure.
     */
    override suspend fun startGuidance(guidance: Guidance): Result<Guidance> {
        val token = tokenProvider() ?: run {
            Logger.e("Request failure") { "No token provided" }
            return Result.failure(WelteTroError.NoTokenProvided)
        }

        return try {
            val bearerToken = "Bearer $token"
            val response = try {
                // The request body is built inside the inner try, so an exception from
                // toGuidanceDto is logged as "Request failed" like a network error.
                val body = StartGuidanceRequestBodyDto(guidance.toGuidanceDto())
                guidanceApi.startGuidance(bearerToken, body)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.e("startGuidance()", e) { "Request failed" }
                return Result.failure(e)
            }

            if (!response.isSuccessful) {
                val errorMessage = response.errorBody()?.string()
                Logger.e("startGuidance()") { "Request failed: $errorMessage" }
                return Result.failure(Throwable(errorMessage))
            }

            val dto = response.body() ?: run {
                Logger.e("startGuidance()") { "Response body is null" }
                return Result.failure(WelteTroError.NullBodyResponseError)
            }

            val result = Result.success(dto.toGuidance())
            Logger.i("startGuidance()") { "Result: $result" }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun startRouteGuidance(routeGuidance: RouteGuidance): Result<Guidance> {
        // This throws instead of returning Result.failure, so callers relying on Result alone will
        // see the exception escape.
        throw UnsupportedOperationException("Only supported by the Voya based backend")
    }

    /**
     * Success depends only on the status code; the response body is never read on the success
     * path.
     */
    override suspend fun stopGuidance(uid: String): Result<Unit> {
        val token = tokenProvider() ?: run {
            Logger.e("Request failure") { "No token provided" }
            return Result.failure(WelteTroError.NoTokenProvided)
        }

        return try {
            val bearerToken = "Bearer $token"
            val response = try {
                val body = StopGuidanceRequestBodyDto(uid)
                guidanceApi.stopGuidance(bearerToken, body)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.e("stopGuidance()", e) { "Request failed" }
                return Result.failure(e)
            }

            if (response.isSuccessful) {
                val result = Result.success(Unit)
                Logger.i("stopGuidance()") { "Result: $result" }
                return result
            }

            // Only non-success responses get here, because the success branch above returns early.
            val errorMessage = response.errorBody()?.string()
            Logger.e("stopGuidance()") { "Request failed: $errorMessage" }
            Result.failure(Throwable(errorMessage))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
