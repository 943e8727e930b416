/*
 * Posts a product routing body as JSON and wraps the outcome in an Either. A 200 response is
 * decoded into ProductRoutingResponse and returned as Right. Any other status becomes a Left
 * carrying an exception whose message is built from the error body. Any exception thrown during
 * the request is also caught and returned as Left.
 */
package technology.veltenor.cat.loyalty.products.base.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.loyalty.products.base.data.models.ProductRoutingBody
import technology.veltenor.cat.loyalty.products.base.data.models.ProductRoutingResponse
import technology.veltenor.cat.loyalty.products.base.data.models.ResponseError

internal class ProductRoutingDataSourceImpl(
    private val baseUrl: String,
    private val http: HttpClient
) : ProductRoutingDataSource {
    override suspend fun fetch(
        body: ProductRoutingBody
    ): Either<Throwable, ProductRoutingResponse> {
        // baseUrl is joined without a separator, so it needs a trailing slash: "x/" gives
        // "x/user/v1/marketing/productrouting".
        val url: String = "${baseUrl}user/v1/marketing/productrouting"

        // The outer catch turns any Throwable from the request or decoding into a Left.
        return try {
            val response: HttpResponse = http.post {
                url(url)
                contentType(ContentType.Application.Json)
                setBody(body)
            }

            // Only status 200 counts as success; any other code, including other 2xx codes,
            // becomes a Left.
            if (response.status == HttpStatusCode.OK) {
                val data = response.body<ProductRoutingResponse>()

                Either.Right(data)
            } else {
                val errorMessage: String =
                    try {
                        val rawError = response.body<ResponseError>()
                        val baseDetail = rawError.error?.message ?: ""
                        // Message "Bad" with info "vin" gives "Bad - vin". With no error object,
                        // the text is empty.
                        val additionalInfo = rawError.error?.info?.let { " - $it" } ?: ""

                        "$baseDetail$additionalInfo"
                    } catch (e: Exception) {
                        // If the error body fails to decode, that exception's message is used, or
                        // "UNKNOWN" if it has none.
                        e.message ?: "UNKNOWN"
                    }

                Either.Left(Exception(errorMessage))
            }
        } catch (e: Throwable) {
            Either.Left(e)
        }
    }
}
