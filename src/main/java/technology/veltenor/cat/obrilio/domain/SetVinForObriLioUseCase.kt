/*
 * Stores a VIN only when it differs from the one already loaded, and invalidates ObriLio just
 * before that store.
 */
package technology.veltenor.cat.obrilio.domain

import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.vehicle.domain.LocalVinRepository
import technology.veltenor.cat.vehicle.model.Vin
import technology.veltenor.cat.usecase.domain.invoke

class SetVinForObriLioUseCase internal constructor(
    private val invalidateObriLio: InvalidateObriLioUseCase,
    private val vinRepository: LocalVinRepository
) : SynchronousUseCase<Vin, Unit> {
    override fun invoke(input: Vin) {
        // An equal VIN returns without any invalidation, and for a new VIN the invalidation always
        // runs before the store.
        if (vinRepository.load() != input) {
            invalidateObriLio()
            vinRepository.store(input)
        }
    }
}
