/*
 * Calls the CPO endpoint under baseUrl through the injected Ktor client: a paged GET decodes
 * operator DTOs, and a PUT sends preferred and avoided operator ids. Both methods log failures and
 * return them as Result.failure, but rethrow cancellation so it still reaches the calling
 * coroutine.
 */
package technology.veltenor.cat.cpos.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.parameter
import io.ktor.client.request.put
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import technology.veltenor.cat.cpos.network.models.TorvoRioOperatorDto
import technology.veltenor.cat.loggerinterface.Logger

class RemoteCPOsDataSourceImpl(
    private val httpClient: HttpClient,
    private val baseUrl: String,
) : RemoteCPOsDataSource {
    override suspend fun fetchCPOs(
        page: Int,
        pageSize: Int
    ): Result<List<TorvoRioOperatorDto>> {
        return try {
            val response = httpClient.request {
                // Plain concatenation, so baseUrl needs a trailing slash: "api/" gives "api/cpos",
                // but "api" gives "apicpos".
                url(baseUrl + "cpos")
                contentType(ContentType.Application.Json)
                // With page 2 and pageSize 20, the query becomes ?page=2&size=20.
                parameter("page", page)
                parameter("size", pageSize)
                method = HttpMethod.Get
            }
            // If the JSON does not decode into the list, the error is caught by the generic
            // Exception branch below.
            Result.success(response.body<List<TorvoRioOperatorDto>>())
        } catch (cancellationException: CancellationException) {
            Logger.e { "Fetching CPOs was cancelled: ${cancellationException.message}" }
            // This branch must stay before the Exception branch, which would otherwise swallow
            // cancellation.
            throw cancellationException
        } catch (exception: Exception) {
            Logger.e { "Fetching CPOs failed: ${exception.message}" }
            Result.failure(exception)
        }
    }

    override suspend fun updateUserPreference(
        preferred: List<String>,
        avoided: List<String>,
    ): Result<Unit> {
        return try {
            val response = httpClient.put {
                url("${baseUrl}cpos")
                contentType(ContentType.Application.Json)
                // Arguments are positional in the request's field order: avoided comes first, the
                // reverse of this method's parameter order.
                setBody(
                    UpdateCPOsRequest(
                        avoided,
                        preferred
                    )
                )
            }
            // Only exactly 200 counts as success; a non-throwing 204 still yields a failure with a
            // bare Exception.
            if (response.status.value == 200) {
                Result.success(Unit)
            } else {
                Result.failure(Exception())
            }
        } catch (cancellationException: CancellationException) {
            Logger.e { "Updating CPO preferences was cancelled: ${cancellationException.message}" }
            throw cancellationException
        } catch (clientRequestException: ClientRequestException) {
            Logger.e { "Updating CPO preferences was rejected: ${clientRequestException.message}" }

            // Status 422 is reported as LimitReachedException
            Result.failure(
                if (clientRequestException.response.status.value == 422) {
                    // Carries over the original message and cause.
                    LimitReachedException(
                        clientRequestException.message,
                        clientRequestException.cause,
                    )
                } else {
                    clientRequestException
                }
            )
        } catch (exception: Exception) {
            Logger.e { "Updating CPO preferences failed: ${exception.message}" }
            Result.failure(exception)
        }
    }
}
