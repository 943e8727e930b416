/*
 * Returns the current locale once through the repository's load, which is typed to yield a
 * non-null string.
 */
package technology.cariad.cat.locale.domain

import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class GetLocaleUseCase(
    private val localeRepository: LocaleRepository,
) : SynchronousUseCase<Unit, String> {
    override fun invoke(input: Unit): String = localeRepository.load()
}
