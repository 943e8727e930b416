package app.clima.hybridauxheating


import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel


/**
 * Actions 0 to 4 forward button presses to the view model; 5 gives the shared view state flow
 * and any other action the shared weather status.
 */
class ViewModelActionHandler(
    val viewModel: HybridAuxiliaryHeatingViewModel,
    val action: Int,
) : () -> Any? {

    /** Actions 0 to 4 return what the view model call returns. */
    override fun invoke(): Any? = when (action) {
        0 -> viewModel.onModeChangePressed()
        1 -> viewModel.onSettingsPressed()
        2 -> viewModel.onOutsideTemperatureInfoIconPressed()
        3 -> viewModel.onStartPressed()
        4 -> viewModel.onStopPressed()
        // The view model builds both shared flows itself (its viewState and weatherStatus lazies,
        // shared WhileSubscribed with replay 1); these actions hand them on.
        5 -> viewModel.viewState
        else -> viewModel.weatherStatus
    }
}
