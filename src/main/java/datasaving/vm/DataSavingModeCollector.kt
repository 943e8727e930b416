/*
 * Copies the current vehicle's label, its display name or else its VIN, into the bottom sheet's
 * flexible body value.
 */
package datasaving.vm

import com.daldazo.ui.bottomnav.datasaving.DataSavingModeViewModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

class DataSavingModeCollector(private val viewModel: DataSavingModeViewModel) {
    suspend fun collect() {
        // Only the first emission is read; an empty flow returns early and leaves the sheet
        // configs untouched, and a null bodyFlexible stays null.
        val vehicle = viewModel.vehicleFlowProvider().firstOrNull() ?: return
        viewModel.bottomSheetConfigs.update { configuration ->
            configuration.copy(
                bodyFlexible = configuration.bodyFlexible?.copy(
                    value = vehicle.displayName.ifEmpty { vehicle.vin },
                ),
            )
        }
    }
}
