/*
 * Emits the shop country as a Flow. It prefers the preferredLocale of the stored configuration and
 * falls back to the observed locale.
 */
package technology.veltenor.cat.obrilio.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import technology.cariad.cat.locale.domain.ObserveLocaleUseCase
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke

class ObserveObriLioCountryUseCase(
    private val localConfigurationRepository: LocalConfigurationRepository,
    private val observeLocale: ObserveLocaleUseCase
) : SuspendUseCase<Unit, Flow<String?>> {
    override suspend fun invoke(input: Unit): Flow<String?> {
        val configurationFlow = localConfigurationRepository
            .observe()
            .map {
                // A missing configuration maps to null, so the locale is used instead.
                it?.preferredLocale
            }

        val localeFlow = observeLocale()
        // combine emits only after both flows have emitted once, then on each change of either. A
        // null preferredLocale passes the locale through, while a set preferredLocale hides locale
        // changes.
        return combine(
            configurationFlow,
            localeFlow
        ) { preferredLocale, locale ->
            preferredLocale ?: locale
        }
    }
}
