package technology.veltenor.appointmentbooking.base.domain.usecase

import technology.veltenor.appointmentbooking.base.api.ModuleVersion
import technology.veltenor.appointmentbooking.base.domain.repository.ConfigRepository
import technology.veltenor.cat.acf.library.usecase.domain.usecase.SynchronousUseCase

class UpdateConfigUseCase(
    private val repository: ConfigRepository
) : SynchronousUseCase<UpdateConfigUseCase.Params, Unit> {

    override fun invoke(input: Params) {
        repository.update { config ->
            config.copy(
                moduleVersion = input.moduleVersion ?: ModuleVersion.MSL,
                shouldMockData = input.shouldMockData,
                electricVehicle = input.electricVehicle
            )
        }
    }

    /**
     * Calling with no arguments overwrites all three fields with the defaults, so the module
     * version becomes MSL (the Config default) and both flags become false.
     */
    operator fun invoke() {
        invoke(Params())
    }

    data class Params(
        val moduleVersion: ModuleVersion? = null,
        val shouldMockData: Boolean = false,
        val electricVehicle: Boolean = false
    )
}
