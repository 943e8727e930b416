/*
 * Picks one tile or feature item out of a mixed list and passes it to the vehicle view model, with
 * the kind to look for fixed by the variant given at construction.
 */
package app.vehicle.lambdas

import com.daldazo.ui.vehicle.main.ItemId
import com.daldazo.ui.vehicle.main.VehicleFeatureItem
import com.daldazo.ui.vehicle.main.VehicleViewModel
import kotlinx.coroutines.CoroutineScope

internal class TileSelectionFunction(
    private val variant: Int,
    private val scope: CoroutineScope,
    private val model: VehicleViewModel,
) : Function1<List<Any?>, Boolean> {

    // Handles the first matching tile or item and clears the pending selection; returns whether one was found.
    override fun invoke(items: List<Any?>): Boolean {
        // Variant 0 looks for a climate tile, 1 for a range tile, and any other value, negatives
        // included, for the feature item whose id is Settings.
        when (variant) {
            0 -> {
                // Only the first match counts; an empty list or one without a match returns false
                // and leaves the model untouched.
                val climate = items.filterIsInstance<VehicleViewModel.VehicleTile.ClimateVehicleTile>().firstOrNull()
                return if (climate != null) {
                    model.onClimaPressed(climate.status)
                    // Cleared only after a hit, so on a miss the pending selection stays in place.
                    model.pendingSelection = null
                    true
                } else false
            }
            1 -> {
                val range = items.filterIsInstance<VehicleViewModel.VehicleTile.RangeVehicleTile>().firstOrNull()
                return if (range != null) {
                    model.onRangePressed(range.status)
                    model.pendingSelection = null
                    true
                } else false
            }
            else -> {
                val settings = items.filterIsInstance<VehicleFeatureItem.FeatureItem>()
                    .firstOrNull { it.itemId == ItemId.Settings }
                return if (settings != null) {
                    model.onFeatureItemPressed(settings.navDirectionAction, settings.itemId)
                    model.pendingSelection = null
                    true
                } else false
            }
        }
    }
}
