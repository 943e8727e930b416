/*
 * Loads all charging point operators by paging through the remote source, mapping each DTO to a
 * domain TorvoRioOperator and collecting the results into one list. Paging stops after a page that
 * is shorter than pageSize, or after three requests. A failed request ends the loop at once.
 * Preference updates are passed straight to the data source.
 */
package technology.veltenor.cat.cpos.data

import technology.veltenor.cat.cpos.domain.TorvoRioOperator
import technology.veltenor.cat.cpos.network.models.toTorvoRioOperator
import technology.veltenor.cat.loggerinterface.Logger

internal class TorvoRioOperatorsRepositoryImpl(
    private val remoteCPOsDataSource: RemoteCPOsDataSource,
    private val pageSize: Int = 2000,
) : TorvoRioOperatorsRepository {

    override suspend fun getTorvoRioOperators(): Result<List<TorvoRioOperator>> {
        val allReceivedCpos = mutableListOf<TorvoRioOperator>()
        var page = 1
        var requestsMade = 0
        val pageSize = pageSize
        val maxRequests = 3
        var areMorePagesAvailable = true

        while (areMorePagesAvailable) {
            requestsMade++
            val result = remoteCPOsDataSource.fetchCPOs(
                page = page,
                pageSize = pageSize
            )
            if (result.isSuccess) {
                result.getOrNull()?.let { data ->
                    val cpos = data.map { dto -> dto.toTorvoRioOperator() }
                    allReceivedCpos.addAll(cpos)
                    page++
                    areMorePagesAvailable = cpos.size == pageSize && requestsMade < maxRequests
                }
            } else if (result.isFailure) {
                val exception = result.exceptionOrNull()
                    ?: Exception("Failed to fetch charging point operators")
                Logger.e(throwable = exception) { "Failed to fetch charging point operators" }
                // Pages received before the failure are still returned
                if (allReceivedCpos.isNotEmpty()) {
                    return Result.success(allReceivedCpos)
                }
                // When nothing has been collected, the caller gets the original exception.
                return Result.failure(exception)
            }
        }

        return Result.success(allReceivedCpos)
    }

    override suspend fun updateUserPreference(
        preferred: List<String>,
        avoided: List<String>
    ): Result<Unit> = remoteCPOsDataSource.updateUserPreference(
        preferred = preferred,
        avoided = avoided
    )
}
