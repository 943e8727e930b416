package technology.veltenor.cat.navigation.data.datasource

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperators

/**
 * Data source for persistent preferred and avoided charging point operators
 */
interface TorvoRioOperatorsDataSource {

    /**
     * returns the current state of the charging point operators
     */
    val data: Flow<TorvoRioOperators>

    /**
     * update charging point operators with new values
     */
    suspend fun update(updatedTorvoRioOperators: TorvoRioOperators)

    /**
     * clear the cached charging point operators
     */
    suspend fun clear()

}
