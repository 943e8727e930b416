/*
 * Converts flow values into details view model state, with the variant given at construction
 * deciding how each emitted value is read.
 */
package cyretro.details

import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.ui.cyretro.details.CyreTroDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Result

internal class CyreTroCollector(
    private val variant: Int,
    private val viewModel: CyreTroDetailsViewModel
) : FlowCollector<Any?> {
    /**
     * Variant 0 expects a Vehicle or null, and other variants expect a Result of CyreTro.
     * Any other value type fails the cast.
     */
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // A null vehicle sets the flag to false, because a null role never equals
                // PrimaryUser.
                val selectedVehicle = value as Vehicle?
                viewModel.mutablePrimaryUser.value = selectedVehicle?.role == Role.PrimaryUser
            }
            else -> {
                val cyreTro = (value as Result<CyreTro>).getOrNull()

                // A failed or null result while a favourite is already held navigates to
                // onboarding and keeps the old favourite; otherwise the value, null included, is
                // stored.
                if (cyreTro == null && viewModel.favoriteCyreTro != null) {
                    viewModel.navigateToCyreTroOnboarding()
                } else {
                    viewModel.favoriteCyreTro = cyreTro
                }
            }
        }
    }
}
