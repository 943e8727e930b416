/*
 * Holds the stored locale in memory and substitutes the resource's fallback whenever the stored
 * value is null, both for one-off reads through load and for every emission of observe.
 */
package technology.cariad.cat.locale.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import technology.cariad.cat.locale.domain.LocaleRepository

internal class InMemoryLocaleRepository(
    private val localeResource: LocaleResource,
) : LocaleRepository {

    /**
     * Null means no explicit locale; the fallback is resolved on each read and is never cached
     * here.
     */
    private val state = MutableStateFlow<String?>(value = null)

    override fun store(locale: String?) {
        state.update { locale }
    }

    override fun load(): String = state.value ?: localeResource.fallbackLocale

    override fun observe(): Flow<String> = state
        .map { locale -> locale ?: localeResource.fallbackLocale }
}
