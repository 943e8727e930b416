/*
 * Waits for the first role-change modal state and, when it is non-null, opens the secondary and
 * guest user modal from the vehicle fragment.
 */
package app.vehicle.lambdas

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.R
import com.daldazo.ui.vehicle.main.VehicleViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first

class RoleChangeModalCollector(
    private val viewModel: VehicleViewModel
) {
    suspend fun collect() {
        // debounce(1000) drops values replaced within one second. first() then stops collecting,
        // so each call shows the modal at most once, and a null state shows nothing.
        viewModel.shouldShowRoleChangeModal
            .debounce(1000)
            .first()
            ?.let { state ->
                viewModel.navigator.rootAction(
                    MainNavigationDirections.toSecondaryAndGuestUserModalFragment(
                        state.pushType,
                        state.vehicleVin
                    ),
                    R.id.vehicleFragment
                )
            }
    }
}
