/*
 * Stores a new locale as a language tag and invalidates cached data, but only when the tag differs
 * from the stored one.
 */
package technology.veltenor.cat.obrilio.domain

import java.util.Locale
import technology.cariad.cat.locale.domain.LocaleRepository
import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.usecase.domain.invoke

class SetLocaleForObriLioUseCase(
    private val invalidateObriLio: InvalidateObriLioUseCase,
    private val localeRepository: LocaleRepository
) : SynchronousUseCase<Locale?, Unit> {

    override fun invoke(input: Locale?) {
        localeRepository.let { repository ->
            val oldLocale: String? = repository.load()
            // Comparing tags means a null input against a null stored value does nothing;
            // invalidation runs before the store. Example: stored "en-US", input Locale.GERMANY
            // gives "de-DE", so both steps run.
            if (oldLocale != input?.toLanguageTag()) {
                invalidateObriLio()
                repository.store(input?.toLanguageTag())
            }
        }
    }
}
