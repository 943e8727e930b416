package app.vehicle

import android.view.View
import com.daldazo.ui.vehicle.databinding.FragmentVehicleBinding
import com.daldazo.ui.vehicle.main.CurrentView
import com.daldazo.ui.vehicle.main.isNoVehicleViewVisible

/**
 * Applies vehicle screen state to the bound views.
 *
 * [kind] selects what is applied:
 *   - [NoVehicle]: shows `emptyGarage` when `isNoVehicleViewVisible` holds
 *     for the supplied [CurrentView], hides it otherwise.
 *   - any other value: treats the state as a loading flag; while loading,
 *     the progress indicator is shown, the vehicle image is made invisible
 *     and the snowfall effect is hidden, and the inverse when not loading.
 */
class VehicleVisibilityBinder(
    val binding: FragmentVehicleBinding,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        when (kind) {
            NoVehicle -> {
                // The NoVehicle kind needs a CurrentView state; any other value, including null,
                // fails this cast.
                val currentView = state as CurrentView
                binding.emptyGarage.visibility =
                    if (isNoVehicleViewVisible(currentView)) View.VISIBLE else View.GONE
            }
            else -> {
                // Every kind other than NoVehicle expects a Boolean state; a null or non-Boolean
                // value throws on this cast.
                val fetching = state as Boolean
                binding.progress.visibility = if (fetching) View.VISIBLE else View.GONE
                // INVISIBLE keeps the image's layout space while loading, unlike the GONE used for
                // progress and snowfall, so the layout does not collapse.
                binding.vehicleImg.visibility = if (fetching) View.INVISIBLE else View.VISIBLE
                binding.snowfall.visibility = if (fetching) View.GONE else View.VISIBLE
            }
        }
    }

    private companion object {
        // Kind that binds the empty-garage visibility; every other kind binds the loading state.
        const val NoVehicle: Int = 0
    }
}
