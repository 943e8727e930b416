package com.daldazo.ui.map.filters

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavArgs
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

        composeView.setContent {
            // Each read collects filterState only while the lifecycle is at least STARTED, and any
            // state change recomposes the lambda that read it.
            FilterContentPage(
                typeOption = viewModel.filterState.collectAsStateWithLifecycle().value.currentCategory,
                scrollEnabled = viewModel.filterState.collectAsStateWithLifecycle().value.currentMainOption != null,
                actionButton = {
                    ActionButton(
                        enabled = true,
                        bottomHorizontalPadding = if (viewModel.filterState.collectAsStateWithLifecycle().value.isKeyBoardDisplayed) -SWITCH_ZINDEX.dp else 0.dp
                    )
                },
                onTypeChange = {
                    viewModel.onEvent(
                        when (it) {
                            // No else branch, so a new TypeOptionValue entry stops this from
                            // compiling until it is mapped to an event.
                            TypeOptionValue.ELECTRIC_VEHICLE -> FilterState.Event.SetEVType
                            TypeOptionValue.INTERNAL_COMBUSTION -> FilterState.Event.SetCombustionType
                        }
                    )
                },
                options = {
                    OptionsListView(
                        selectedOptionCategory = viewModel.filterState.collectAsStateWithLifecycle().value.currentCategory,
                        selectedOption = viewModel.filterState.collectAsStateWithLifecycle().value.currentMainOption,
                        currentPowerLevel = viewModel.filterState.collectAsStateWithLifecycle().value.chargingPower,
                        gasTypes = viewModel.filterState.collectAsStateWithLifecycle().value.gasTypes,
                        plugTypes = MapFilterDataAdapter.getAllPlugChargeTypes(),
                        authenticationTypes = MapFilterDataAdapter.getAllAuthChargeTypes(),
                        additionalChargingTypes = MapFilterDataAdapter.getAllChargingMoreTypes(),
                        onOptionClick = {
                            viewModel.onEvent(MainOptionClick(it))
                        },
                        onGasTypeSelected = {
                            viewModel.onEvent(GasTypeClick(it))
                        },
                        onChargingPowerChanged = {
                            viewModel.onEvent(PowerLevelChange(it))
                        }
                    )
                }
            )
        }
    }
}
