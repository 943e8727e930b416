/*
 * Remote source the repository pages through, fetching one page of operator DTOs per call or
 * sending preference lists, both reported through Result.
 */
package technology.veltenor.cat.cpos.data

import technology.veltenor.cat.cpos.network.models.TorvoRioOperatorDto

internal interface RemoteCPOsDataSource {

    suspend fun fetchCPOs(page: Int, pageSize: Int): Result<List<TorvoRioOperatorDto>>

    suspend fun updateUserPreference(
        preferred: List<String>,
        avoided: List<String>
    ): Result<Unit>
}
