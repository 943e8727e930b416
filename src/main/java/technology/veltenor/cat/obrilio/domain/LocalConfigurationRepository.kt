/*
 * Declares local storage for the shop configuration. It can be observed as a nullable Flow, loaded
 * and stored synchronously, invalidated, removed and checked.
 */
package technology.veltenor.cat.obrilio.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.obrilio.model.ObriLioConfiguration

interface LocalConfigurationRepository {
    fun observe(): Flow<ObriLioConfiguration?>

    fun load(): ObriLioConfiguration?

    fun store(configuration: ObriLioConfiguration)

    fun invalidate()

    fun remove()

    fun isDataValid(): Boolean

    fun updateShopCountry(locale: String)
}
