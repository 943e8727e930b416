/*
 * Use case that ignores its Unit input and returns Instant.now() on each call.
 */
package technology.veltenor.cat.time.domain

import java.time.Instant
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class GetCurrentTimeUseCase: SynchronousUseCase<Unit, Instant> {

    override fun invoke(input: Unit): Instant  = Instant.now()
}
