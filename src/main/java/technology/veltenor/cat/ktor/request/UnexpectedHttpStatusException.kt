/*
 * Reports a response whose status lies outside an expected set, with a message naming the request
 * method, URL, actual status and the accepted codes.
 */
package technology.veltenor.cat.ktor.request

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

public class UnexpectedHttpStatusException(
    /**
     * The invalid response.
     */
    response: HttpResponse,

    /**
     * The list of expected HTTP status codes.
     */
    expectedHttpStatusCodes: Set<HttpStatusCode>
) : ResponseException(
    response = response,
    cachedResponseText = ""
) {
    /**
     * For a GET answered with 404 while expecting 200 and 204, this ends with "invalid status: 404
     * Not Found, expected one of: [200,204]."
     */
    override val message: String =
        "Client request " +
        "(${response.call.request.method.value} ${response.call.request.url}) " +
        "returned invalid status: ${response.status}, " +
        "expected one of: [${expectedHttpStatusCodes.joinToString(",") { it.value.toString() }}]."
}
