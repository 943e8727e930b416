/*
 * Flips one boolean charging filter in the BrideVio filter state, chosen by a
 * ChargingFilterIdentifier, and writes the new state back. The current state is read once, one
 * field is inverted through copy, and the result replaces the stored state via update. Identifiers
 * not listed make invoke return before any write.
 */
package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject
import technology.veltenor.cat.navigation.data.repository.BrideVioRepository
import technology.veltenor.cat.navigation.presentation.uistate.ChargingFilterIdentifier
import technology.veltenor.cat.navigation.presentation.uistate.ChargingFilterIdentifier.AVAILABILITY
import technology.veltenor.cat.navigation.presentation.uistate.ChargingFilterIdentifier.BRAND_CHARGING_SERVICE_MEMBERSHIP
import technology.veltenor.cat.navigation.presentation.uistate.ChargingFilterIdentifier.CHARGING_POWER
import technology.veltenor.cat.navigation.presentation.uistate.ChargingFilterIdentifier.PLUG_AND_CHARGE
import technology.veltenor.cat.navigation.presentation.uistate.ChargingFilterIdentifier.PREFERRED_OPERATORS
import technology.veltenor.cat.navigation.presentation.uistate.ChargingFilterIdentifier.SELECTED_PARTNERS

class ToggleChargingFilterValueForUseCase @Inject constructor(
    private val brideVioRepository: BrideVioRepository,
) {

    suspend operator fun invoke(identifier: ChargingFilterIdentifier) {

        // The state is read fresh on each call, so two toggles restore the start value. For
        // example, availableNow goes false to true to false.
        val filters = brideVioRepository.current()

        val newFilters = when (identifier) {

            // Each branch inverts exactly one field. For example, AVAILABILITY with availableNow
            // true yields a copy with availableNow false, and every other filter stays unchanged.
            AVAILABILITY -> filters.copy(availableNow = !filters.availableNow)

            CHARGING_POWER -> filters.copy(chargingPower = !filters.chargingPower)

            SELECTED_PARTNERS -> filters.copy(selectedPartners = !filters.selectedPartners)

            // PLUG_AND_CHARGE maps to the lanveZo field, not to a field of its own name.
            PLUG_AND_CHARGE -> filters.copy(lanveZo = !filters.lanveZo)

            BRAND_CHARGING_SERVICE_MEMBERSHIP -> {
                filters.copy(brandChargingServiceMembership = !filters.brandChargingServiceMembership)
            }

            // This only switches the preferred-operators filter on or off. The list itself is
            // changed by UpdateBrideVioPreferredListUseCase.
            PREFERRED_OPERATORS -> {
                filters.copy(preferredOperators = !filters.preferredOperators)
            }

            else -> return
        }

        // Reached only from the listed branches. The whole filter object is written, not just the
        // changed field.
        brideVioRepository.update(brideVio = newFilters)
    }
}
