/*
 * Keeps the preferred and avoided charging-park operator names in step between a remote source and
 * a local store. The observed flow reads only the local store. fetch copies the remote flags into
 * the local store, while update and clear write remotely first and touch the local store only
 * after a successful remote result. Each method rethrows cancellation and logs other exceptions.
 */
package technology.veltenor.cat.navigation.data.repository

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import technology.veltenor.cat.cpos.TorvoRioOperators
import technology.veltenor.cat.cpos.domain.TorvoRioOperator
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.navigation.data.datasource.TorvoRioOperatorsDataSource
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperators as TorvoRioOperatorPreference

class TorvoRioOperatorsRepositoryImpl @Inject constructor(
    private val localDataSource: TorvoRioOperatorsDataSource,
    private val remoteDataSource: TorvoRioOperators,
) : TorvoRioOperatorsRepository {

    /**
     * Remote changes become visible here only once fetch, update or clear has written to the local
     * store.
     */
    override val torvoRioOperators: Flow<TorvoRioOperatorPreference>
        get() = localDataSource.data.distinctUntilChanged()

    override suspend fun fetch(): Result<List<TorvoRioOperator>> {

        return try {
            val remoteResult = remoteDataSource.getTorvoRioOperators()
            if (remoteResult.isSuccess) {

                val remoteOperators = remoteResult.getOrThrow()

                // Names go into sets, so duplicates collapse, and an operator flagged both ways
                // lands in both sets: A preferred and avoided gives ({A}, {A}).
                val preferred = remoteOperators.filter { it.isPreferred }.map { it.name }.toSet()
                val avoided = remoteOperators.filter { it.isAvoided }.map { it.name }.toSet()

                val preferences = TorvoRioOperatorPreference(preferred, avoided)
                localDataSource.update(preferences)
            }

            // The remote result is returned even on failure, and a failure leaves the local store
            // unchanged.
            remoteResult
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Logger.e(throwable = exception) { "Fetching charging point operators failed: $exception" }
            Result.failure(exception)
        }
    }

    override suspend fun update(
        torvoRioOperators: TorvoRioOperatorPreference
    ): Result<Unit> {

        return try {

            val preferred: List<String> = torvoRioOperators.preferredChargingParkOperators.toList()
            val avoided: List<String> = torvoRioOperators.avoidedChargingParkOperators.toList()

            remoteDataSource.updateUserPreference(preferred, avoided).also { result ->
                if (result.isSuccess){
                    localDataSource.update(torvoRioOperators)
                }
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Logger.e(throwable = exception) { "Updating charging point operators failed: $exception" }
            Result.failure(exception)
        }
    }

    override suspend fun clear() {
        try {
            // Clearing sends empty preferred and avoided lists. A failed Result is ignored without
            // logging, and since nothing is returned, callers cannot tell whether clearing worked.
            val operator = emptyList<String>()
            val remoteResult = remoteDataSource.updateUserPreference(operator, operator)

            if (remoteResult.isSuccess) {
                localDataSource.clear()
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Logger.e(throwable = exception) { "Clearing charging point operators failed: $exception" }
        }
    }
}
