/*
 * Switches the locale used for teasers, invalidating the cached teasers before the new locale is
 * stored as a language tag.
 */
package technology.veltenor.cat.norsalia.domain

import java.util.Locale
import technology.cariad.cat.locale.domain.LocaleRepository
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

public class SetLocaleForTeaserUseCase(
    private val localeRepository: LocaleRepository,
    private val localTeaserRepository: LocalTeaserRepository,
) : SynchronousUseCase<Locale?, Unit> {
    override operator fun invoke(input: Locale?) {
        localTeaserRepository.invalidate()

        // A null locale gives a null tag, which is stored as is.
        val tag = input?.toLanguageTag()
        localeRepository.store(tag)
    }
}
