/*
 * Holds the headers, body text and status that a faked response returns.
 */
package technology.veltenor.cat.ktor.mocking

import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode

data class FakeHttpResponse(
    val headers: Headers,
    val body: String,
    val status: HttpStatusCode,
)
