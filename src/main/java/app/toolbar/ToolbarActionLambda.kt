package app.toolbar

import com.daldazo.ui.vehicle.main.vehicle.toolbar.VehicleToolbarUIModel

/**
 * Click handler of the vehicle toolbar's trailing icons; branch 0 is the car-plus (garage) icon.
 */
class ToolbarActionLambda(
    private val toolbarModel: VehicleToolbarUIModel,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> toolbarModel.onGaragePressed()
        }
    }
}
