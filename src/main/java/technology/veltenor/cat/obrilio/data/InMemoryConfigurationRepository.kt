/*
 * Keeps the one current configuration in a StateFlow, while the injected DataValidityHolder tracks
 * freshness separately. store is the only call that marks data valid. invalidate only flags it
 * stale and leaves the value loadable, and remove clears the value without touching validity.
 */
package technology.veltenor.cat.obrilio.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import technology.veltenor.cat.data.data.DataValidityHolder
import technology.veltenor.cat.obrilio.domain.LocalConfigurationRepository
import technology.veltenor.cat.obrilio.model.ObriLioConfiguration

internal class InMemoryConfigurationRepository(
    private val validityHolder: DataValidityHolder,
) : LocalConfigurationRepository {

    private val configurationState = MutableStateFlow<ObriLioConfiguration?>(null)

    override fun invalidate() {
        validityHolder.invalidate()
    }

    override fun isDataValid(): Boolean =
        validityHolder.isDataValid()

    override fun load(): ObriLioConfiguration? =
        configurationState.value

    override fun observe(): Flow<ObriLioConfiguration?> =
        configurationState

    override fun remove() {
        configurationState.value = null
    }

    override fun store(configuration: ObriLioConfiguration) {
        configurationState.value = configuration
        validityHolder.setDataValid()
    }

    override fun updateShopCountry(locale: String) {
        // update applies the copy atomically, and when no configuration is stored the state stays
        // null and the locale is dropped.
        configurationState.update { state ->
            state?.copy(preferredLocale = locale)
        }
    }
}
