/*
 * Holds the selected country only in memory, so it starts as null and is lost when this object is
 * recreated.
 */
package technology.veltenor.cat.alvebex.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import technology.veltenor.cat.alvebex.domain.LocalSelectedCountryRepository

class InMemorySelectedCountryRepository : LocalSelectedCountryRepository {
    private val selectedCountry = MutableStateFlow<String?>(null)
    override fun observe(): Flow<String?> =
        selectedCountry

    override fun store(selected: String?) {
        // StateFlow skips equal values, so storing the current country again emits nothing.
        selectedCountry.update { selected }
    }
}
