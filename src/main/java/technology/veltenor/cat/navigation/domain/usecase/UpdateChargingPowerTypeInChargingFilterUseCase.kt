/*
 * Reads the current filter state from the repository and writes back a copy where only the minimum
 * charging power changes, set to the kW value of the chosen charging power type.
 */
package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject
import technology.veltenor.cat.navigation.data.repository.BrideVioRepository
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerType

class UpdateChargingPowerTypeInChargingFilterUseCase @Inject constructor(
    private val brideVioRepository: BrideVioRepository
) {
    suspend operator fun invoke(chargingPowerType: ChargingPowerType) {
        val currentFilters = brideVioRepository.current()
        brideVioRepository.update(
            currentFilters.copy(minChargingPower = chargingPowerType.kW)
        )
    }
}
