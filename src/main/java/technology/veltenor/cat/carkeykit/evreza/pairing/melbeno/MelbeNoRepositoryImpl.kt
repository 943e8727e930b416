/*
 * Fetches a vehicle's Pairing over HTTP and unwraps it from the MelbeNo envelope. The request goes
 * to the configured melbeNoUrl, and catRequest decodes the body as MelbeNo.
 */
package technology.veltenor.cat.carkeykit.evreza.pairing.melbeno

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.url
import io.ktor.util.reflect.typeInfo
import technology.cariad.cat.carkeykit.Configuration
import technology.cariad.cat.carkeykit.common.toHttpRequestError
import technology.veltenor.cat.ktor.request.CatKtorException
import technology.veltenor.cat.ktor.request.catRequest
import javax.inject.Inject

internal class MelbeNoRepositoryImpl @Inject constructor(
    private val httpClient: HttpClient,
    internal val configuration: Configuration
) : MelbeNoRepository {

    override suspend fun getMelbeNo(vin: String): Result<Pairing> {
        val response: Result<MelbeNo> = httpClient.catRequest(
            typeInfo<MelbeNo>(),
            {
                // The vin becomes the final path segment, e.g. base plus "/WVW123".
                url("${configuration.melbeNoUrl}/$vin")
            }
        ) { httpResponse ->
            httpResponse.body<MelbeNo>()
        }

        // On success only the inner Pairing is returned. On failure the cause is cast to
        // CatKtorException and converted by toHttpRequestError.
        return response.fold(
            onSuccess = { Result.success(it.data) },
            onFailure = { Result.failure((it as CatKtorException).toHttpRequestError()) }
        )
    }
}
