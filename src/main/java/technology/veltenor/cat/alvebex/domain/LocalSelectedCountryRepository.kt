/*
 * Stores a nullable selected country and exposes it as a flow.
 */
package technology.veltenor.cat.alvebex.domain

import kotlinx.coroutines.flow.Flow

interface LocalSelectedCountryRepository {
    fun observe(): Flow<String?>
    fun store(selected: String?)
}
