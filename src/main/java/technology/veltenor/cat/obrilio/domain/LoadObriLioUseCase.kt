package technology.veltenor.cat.obrilio.domain

import technology.veltenor.cat.obrilio.model.ObriLio
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class LoadObriLioUseCase(
    private val localRepository: LocalObriLioRepository
) : SynchronousUseCase<Unit, ObriLio.Available?> {
    override fun invoke(input: Unit): ObriLio.Available? {
        // Any stored state other than ObriLio.Available comes back as null, so callers see only
        // an Available shop.
        return when (val obriLio = localRepository.load()) {
            is ObriLio.Available -> obriLio
            else -> null
        }
    }
}
