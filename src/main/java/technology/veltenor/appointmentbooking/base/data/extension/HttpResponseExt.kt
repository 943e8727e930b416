/*
 * Turns an error response into readable text by reading its body as a ResponseError.
 */
package technology.veltenor.appointmentbooking.base.data.extension

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import technology.veltenor.appointmentbooking.base.data.models.ResponseError

suspend fun HttpResponse.errorMessage(): String {
    return try {
        val response: ResponseError = this.call.body()
        val error = response.error
        error?.message.orEmpty() + error?.info?.let { " - $it" }.orEmpty()
    } catch (e: Exception) {
        // If reading the body fails, the result is the exception's message, or "UNKNOWN" if that
        // message is null.
        e.message ?: "UNKNOWN"
    }
}
