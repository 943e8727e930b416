package technology.veltenor.cat.navigation.data.repository

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.cpos.domain.TorvoRioOperator
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperators

interface TorvoRioOperatorsRepository {
    val torvoRioOperators: Flow<TorvoRioOperators>

    suspend fun clear()

    /**
     * Returns the cpos domain type, not the navigation TorvoRioOperators model emitted by the
     * flow.
     */
    suspend fun fetch(): Result<List<TorvoRioOperator>>

    suspend fun update(torvoRioOperators: TorvoRioOperators): Result<Unit>
}
