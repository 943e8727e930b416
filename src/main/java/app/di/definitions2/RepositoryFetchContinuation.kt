/*
 * A suspending call that fetches by a string from a lazily resolved repository. Kind 0 reads a
 * legal text by key, and any other kind reads market services.
 */
package app.di.definitions2

import com.daldazo.domain.repository.LegalTextRepository
import com.daldazo.domain.repository.MarketConfigRepository

import kotlin.Lazy

class RepositoryFetchContinuation(val lazyRepository: Lazy<*>, val kind: Int) {
    suspend operator fun invoke(param: String): Any? =
        when (kind) {
            0 -> (lazyRepository.value as LegalTextRepository).getLegalTextByKey(param)
            else -> (lazyRepository.value as MarketConfigRepository).getMarketServices(param)
        }
}
