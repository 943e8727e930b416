/*
 * Stores a new locale for lifestyle data and invalidates the local lifestyle cache, but only when
 * the new language tag differs from the stored one.
 */
package technology.veltenor.cat.lifestyle.domain

import java.util.Locale
import technology.cariad.cat.locale.domain.LocaleRepository
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class SetLocaleForLifestyleUseCase(
	private val localLifestyleRepository: LocalLifestyleRepository,
	private val localeRepository: LocaleRepository
) : SynchronousUseCase<Locale?, Unit> {

	override fun invoke(input: Locale?) {
		val previousLocale: String? = localeRepository.load()

		// A null input and a null stored tag compare equal, so nothing changes.
		if (previousLocale != input?.toLanguageTag()) {
			localLifestyleRepository.invalidate()

			localeRepository.store(input?.toLanguageTag())
		}
	}
}
