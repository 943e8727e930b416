/*
 * Hands out the repository's locale Flow without collecting it, so the caller controls when
 * collection starts and how long it lasts.
 */
package technology.cariad.cat.locale.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class ObserveLocaleUseCase(
    private val localeRepository: LocaleRepository,
) : SynchronousUseCase<Unit, Flow<String>> {
    override fun invoke(input: Unit): Flow<String> = localeRepository.observe()
}
