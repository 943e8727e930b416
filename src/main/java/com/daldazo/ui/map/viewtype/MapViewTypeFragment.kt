package com.daldazo.ui.map.viewtype

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import app.charging.navigation.LambdaDispatcher
import app.compose.screens2.DispatchingClickListener
import app.garage.DispatchingCollector
import com.daldazo.domain.map.MapViewKind
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.map.databinding.FragmentMapViewTypeBinding
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The map's view type: the type, traffic and range circle the map was showing (its arguments),
 * the chips and toggles of MapViewTypeScreen (app/charging/navigation/LambdaDispatcher 4), close on
 * the toolbar (app/compose/screens2/DispatchingClickListener 18); every choice is stored as the
 * map's view kind (app/garage/DispatchingCollector 4), 4 being the satellite (hybrid) type.
 */
class MapViewTypeFragment : ViewFragment<MapViewTypeViewModel, FragmentMapViewTypeBinding, NavArgs>(
    ViewFragmentComponent.Types(MapViewTypeViewModel::class.java, FragmentMapViewTypeBinding::class.java, null)
) {

    private val args by NavArgsLazy(MapViewTypeFragmentArgs::class, MapViewTypeFragmentArgumentsProvider(this))

    @Suppress("UNCHECKED_CAST")
    override fun setupView(viewModel: MapViewTypeViewModel, binding: FragmentMapViewTypeBinding, lifecycle: LifecycleOwner) {
        viewModel.setCurrentViewType(args.currentViewType, args.trafficToggle, args.rangeEggToggle, args.parkingPositionAndRangeAvailable)
        binding.toolbar.setOnNavigationClickListener(DispatchingClickListener(viewModel, 18))
        binding.mapViewTypeComposeView.setContent(LambdaDispatcher(viewModel, 4) as @Composable () -> Unit)
        lifecycle.lifecycleScope.launch {
            combine(viewModel.selectedViewType.asFlow(), viewModel.trafficToggle, viewModel.rangeEggToggle) { type, traffic, rangeEgg ->
                if (type == 4) MapViewKind.Satellite(traffic, rangeEgg) else MapViewKind.Normal(traffic, rangeEgg)
            }.collect(DispatchingCollector(viewModel, 4))
        }
    }
}
