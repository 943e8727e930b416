/*
 * Stores the chosen locale as a language tag. When that tag differs from the stored one, it first
 * empties and invalidates the local recommendations.
 */
package technology.veltenor.cat.recommendationcards.domain

import java.util.Locale
import technology.cariad.cat.locale.domain.LocaleRepository
import technology.veltenor.cat.recommendationcards.model.Recommendations
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class SetLocaleForRecommendationCardsUseCase(
    private val localeRepository: LocaleRepository,
    private val localRecommendationsRepository: LocalRecommendationsRepository,
) : SynchronousUseCase<Locale?, Unit> {

    override fun invoke(input: Locale?) {
        val loadedLocale: String? = localeRepository.load()
        // Tags are compared as strings. A null input matches only a null stored tag, and
        // Locale.GERMANY against a stored "de-DE" matches, so nothing is cleared.
        if (loadedLocale != input?.toLanguageTag()) {
            localRecommendationsRepository.store(recommendationData = Recommendations.empty)
            localRecommendationsRepository.invalidate()
        }
        localeRepository.store(input?.toLanguageTag())
    }

}
