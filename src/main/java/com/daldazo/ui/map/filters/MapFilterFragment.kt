package com.daldazo.ui.map.filters

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.ui.VwdTheme
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.fragment.ViewFullDialogFragment
import com.daldazo.ui.map.databinding.FragmentMapFiltersBinding

/**
 * Full-screen dialog used to display and interact with the map filters.
 *
 * The filter options are rendered in a ComposeView of [FragmentMapFiltersBinding] whose
 * composition is disposed together with the view tree lifecycle.
 * @see FragmentMapFiltersBinding
 */
class MapFilterFragment : ViewFullDialogFragment<MapFilterViewModel, FragmentMapFiltersBinding, NavArgs>(
    ViewFragmentComponent.Types(
        MapFilterViewModel::class.java,
        FragmentMapFiltersBinding::class.java,
        if (NavArgs::class.java == NavArgs::class.java) null else NavArgs::class.java
    )
) {

    companion object {
        /**
         * Also used as a dp value: while the keyboard is shown, the action button gets a bottom
         * horizontal padding of -99.dp.
         */
        const val SWITCH_ZINDEX = 99F
    }

    /**
     * Called when the fragment becomes visible.
     * Lets the dialog draw behind the system bars and uses light status bar icons.
     */
    override fun onStart() {
        // DialogFragment shows its dialog in super.onStart(), so the window is set up only after
        // this call.
        super.onStart()
        // Nothing is changed when there is no dialog or window.
        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
        }
    }

    /**
     * Initializes the view and binds UI components with the [MapFilterViewModel].
     *
     * @param viewModel ViewModel managing the filters state.
     * @param binding View binding containing Compose views.
     * @param lifecycle Lifecycle owner used to observe the view model.
     */
    override fun setupView(
        viewModel: MapFilterViewModel,
        binding: FragmentMapFiltersBinding,
        lifecycle: LifecycleOwner
    ) {
        // Observed with the view's lifecycle owner, so haptic events stop when the view is
        // destroyed.
        viewModel.hapticFeedback.observe(lifecycle, ::performHapticFeedback)

        val composeView = binding.filterOptionsComposeView

        // Disposal follows the view tree lifecycle, so the composition is released when the
        // fragment's view is destroyed, not when it is detached from the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        // The lists and the state are observed in the composition (app/charging/history/ComposeLambda
        // 5): nothing is drawn until the view state has a value.
        composeView.setContent {
            val chargingItems = viewModel.chargingFilterItems.observeAsState(emptyList())
            val combustionItems = viewModel.combustionFilterItems.observeAsState(emptyList())
            val state = viewModel.viewState.observeAsState().value
            if (state != null) {
                VwdTheme {
                    MapFilterScreen(
                        state = state,
                        onCloseClick = viewModel::onClosePressed,
                        onResetClick = viewModel::onResetPressed,
                        onSliderChange = { slider ->
                            viewModel.onFilterTypeChanged(
                                when (slider) {
                                    SwitchSliderState.CPoi -> MapFilterBundle.FilterType.ChargingStation
                                    SwitchSliderState.GasStations -> MapFilterBundle.FilterType.GasStation
                                },
                            )
                        },
                        composeView = composeView,
                        chargingItems = chargingItems,
                        combustionItems = combustionItems,
                        onChargingPowerChange = viewModel::onChangeChargingPower,
                        onChargingSelectionChange = viewModel::onChargingFilterSelectionChange,
                        onCombustionSelectionChange = viewModel::onCombustionFilterSelectionChange,
                        onSubmitClick = viewModel::onSubmitSelection,
                        onLegalTextClick = viewModel::onLegalTextLinkPressed,
                    )
                }
            }
        }
    }
}
