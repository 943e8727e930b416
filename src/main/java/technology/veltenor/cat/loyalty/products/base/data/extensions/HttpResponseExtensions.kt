/*
 * Builds one error string from an HTTP response whose body is decoded as ResponseError.
 */
package technology.veltenor.cat.loyalty.products.base.data.extensions

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import technology.veltenor.cat.loyalty.products.base.data.models.ResponseError

internal suspend fun HttpResponse.errorMessage(): String {
    val errorBody = try {
        call.body<ResponseError>()
    } catch (e: Exception) {
        // If the body cannot be decoded, the exception's message is returned, or UNKNOWN when it
        // has none.
        return (e.message ?: "UNKNOWN")
    }

    val errorText = errorBody.error?.message ?: ""
    val errorDetails = errorBody.error?.info?.let {
        " - $it"
    } ?: ""
    // For example, message "Bad" and info "x" give "Bad - x".
    return "$errorText$errorDetails"
}
