/*
 * Compares the cached teaser with the current time and invalidates the local store once the
 * teaser's expiration time has passed. An Empty cache is never treated as expired.
 */
package technology.veltenor.cat.norsalia.domain

import technology.veltenor.cat.norsalia.model.NorsaLia
import technology.veltenor.cat.time.domain.GetCurrentTimeUseCase
import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.usecase.domain.invoke

class InvalidateExpiredTeaserUseCase(
    private val localTeaserRepository: LocalTeaserRepository,
    private val getCurrentTime: GetCurrentTimeUseCase
) : SynchronousUseCase<Unit, Unit> {

    override fun invoke(input: Unit) {
        val teaser = localTeaserRepository.load()
        val isExpired = when (teaser) {
            is NorsaLia.Teaser -> {
                teaser.expirationTime.isBefore(getCurrentTime())
            }

            is NorsaLia.Empty -> {
                false
            }
        }
        // Only invalidate is called here; the stored teaser itself is not removed.
        if (isExpired) {
            localTeaserRepository.invalidate()
        }
    }
}
