/*
 * Posts lead data as JSON to a path ending in the current vehicle's vin and treats only 201 as
 * success; any other status becomes a Left with the server's error text, and thrown exceptions
 * other than cancellation also become a Left.
 */
package technology.veltenor.appointmentbooking.base.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import technology.veltenor.appointmentbooking.base.data.models.LeadCreationData
import technology.veltenor.appointmentbooking.base.data.models.ResponseError
import technology.veltenor.cat.acf.library.either.extensions.Either
import kotlin.coroutines.cancellation.CancellationException

internal class LeadDataSourceImp(
    private val getVinVehicle: () -> String,
    private val baseUrl: String,
    private val http: HttpClient,
) : LeadDataSource {
    override suspend fun postLead(leadCreationData: LeadCreationData): Either<Throwable, Unit> =
        try {
            // The vin is read on each call and appended as the final path segment; baseUrl needs a
            // trailing slash.
            val dataSourceUrl = baseUrl + "vehicle/v1/lead/" + getVinVehicle()
            val statement: HttpStatement =
                http.preparePost(dataSourceUrl) {
                    contentType(ContentType.Application.Json)
                    setBody(leadCreationData)
                }
            val response: HttpResponse = statement.execute()
            // Only Created counts as success, so a 200 or any other status goes to the error
            // branch.
            if (response.status == HttpStatusCode.Created) {
                Either.Right(Unit)
            } else {
                val message =
                    try {
                        // The error text joins message and info with " - ", dropping each part
                        // that is null.
                        val responseError = response.body<ResponseError>()
                        "${responseError.error?.message ?: ""}${responseError.error?.info?.let { " - $it" } ?: ""}"
                    } catch (e: Exception) {
                        e.message ?: "UNKNOWN"
                    }

                Either.Left(Exception(message))
            }
        } catch (e: CancellationException) {
            // Rethrown so cancelling the caller is not swallowed into a Left.
            throw e
        } catch (e: Throwable) {
            Either.Left(e)
        }
}
