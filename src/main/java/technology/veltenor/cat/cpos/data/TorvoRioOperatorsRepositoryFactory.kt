@file:JvmName("TorvoRioOperatorsRepositoryKt")

package technology.veltenor.cat.cpos.data

import io.ktor.client.HttpClient
import technology.veltenor.cat.cpos.Endpoint

/**
 * This is the single wiring point for the repository. The file's JvmName keeps the Java class name
 * TorvoRioOperatorsRepositoryKt.
 */
internal fun createTorvoRioOperatorsRepository(
    httpClient: HttpClient,
    endpoint: Endpoint
): TorvoRioOperatorsRepository {
    return TorvoRioOperatorsRepositoryImpl(
        remoteCPOsDataSource = RemoteCPOsDataSourceImpl(
            httpClient = httpClient,
            baseUrl = endpoint.baseUrl
        )
    )
}
