/*
 * Public entry point for listing charging point operators and saving a user's preferred and
 * avoided ones, with outcomes reported through Result. create builds the repository from the given
 * HttpClient and Endpoint and hands it to TorvoRioOperatorsImpl.
 */
package technology.veltenor.cat.cpos

import app.torvorio.TorvoRioOperatorsImpl
import io.ktor.client.HttpClient
import technology.veltenor.cat.cpos.data.createTorvoRioOperatorsRepository
import technology.veltenor.cat.cpos.domain.TorvoRioOperator

interface TorvoRioOperators {

    suspend fun getTorvoRioOperators(): Result<List<TorvoRioOperator>>

    /**
     * Updates the user's preferred and avoided charging point operators.
     */
    suspend fun updateUserPreference(
        preferred: List<String>,
        avoided: List<String>
    ): Result<Unit>

    companion object {
        fun create(
            httpClient: HttpClient,
            endpoint: Endpoint
        ): TorvoRioOperators =
            TorvoRioOperatorsImpl(
                repository = createTorvoRioOperatorsRepository(
                    httpClient = httpClient,
                    endpoint = endpoint
                )
            )
    }
}
