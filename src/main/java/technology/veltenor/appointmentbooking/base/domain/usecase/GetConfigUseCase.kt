/*
 * Returns the Config from the repository synchronously on the caller's thread, with no dispatcher
 * switch or Either wrapping, and passes the nullable result through as is.
 */
package technology.veltenor.appointmentbooking.base.domain.usecase

import technology.veltenor.appointmentbooking.base.domain.model.Config
import technology.veltenor.appointmentbooking.base.domain.repository.ConfigRepository
import technology.veltenor.cat.acf.library.usecase.domain.usecase.SynchronousUseCase

public class GetConfigUseCase(
    private val repository: ConfigRepository
) : SynchronousUseCase<Unit, Config?> {

    override fun invoke(input: Unit) = repository.get()
}
