package technology.veltenor.appointmentbooking.base.domain.usecase

import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsMSL
import technology.veltenor.appointmentbooking.base.domain.model.DefaultService
import technology.veltenor.cat.acf.library.usecase.domain.usecase.SynchronousUseCase
import technology.veltenor.cat.acf.library.usecase.domain.usecase.invoke

/**
 * Get Volkswagen default services.
 */
class GetVWDefaultServicesUseCase(
    private val getConfigUseCase: GetConfigUseCase,
    private val defaultService: DefaultService.Companion
) : SynchronousUseCase<GetVWDefaultServicesUseCase.Params, List<DefaultService>> {

    /**
     * @property strings The strings object containing copy required for the feature.
     */
    data class Params(
        val strings: AppointmentBookingNewRequestStringsMSL
    )

    /**
     * - Get Volkswagen services from [DefaultService.Companion].
     * - Get appointment booking config and filter the result accordingly:
     *    - Electric vehicle: Should not show Oil change.
     */
    override fun invoke(input: Params): List<DefaultService> {
        /**
         * The full Volkswagen list is built first and then narrowed by the config.
         */
        val services: List<DefaultService> = defaultService.getVWServices(
            newRequestStrings = input.strings
        )

        /**
         * With no config, every service is returned unfiltered. With a config, only the oil change
         * is dropped, and only for an electric vehicle.
         */
        return getConfigUseCase()?.let {
            services.filterNot { service ->
                it.electricVehicle  && service is DefaultService.OilChange
            }
        } ?: services

    }
}
