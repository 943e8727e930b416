/*
 * Map fragment setup step, passed around as a one-argument function. The two public constructors
 * take the same values and differ only in parameter order, and that order selects the mode. Mode 0
 * expects the ready GoogleMap and returns whatever MapFragment.setupMap returns. Mode 1 expects a
 * Boolean, updates the bottom sheet and returns Unit.
 */
package app.coroutines6

import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.GoogleMap
import com.daldazo.ui.map.databinding.FragmentMapBinding
import com.daldazo.ui.map.main.MapFragment
import com.daldazo.ui.map.main.MapViewModel
import com.daldazo.ui.map.main.PluginBottomSheetBehavior

class MapSetupLambda private constructor(
    val mode: Int,
    private val mapFragment: MapFragment,
    private val viewModel: MapViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val binding: FragmentMapBinding,
    private val bottomSheetBehavior: PluginBottomSheetBehavior
) : Function1<Any?, Any?> {

    // Mode 0: receives the ready map.
    constructor(
        mapFragment: MapFragment,
        viewModel: MapViewModel,
        lifecycleOwner: LifecycleOwner,
        binding: FragmentMapBinding,
        bottomSheetBehavior: PluginBottomSheetBehavior
    ) : this(0, mapFragment, viewModel, lifecycleOwner, binding, bottomSheetBehavior)

    // Mode 1: receives a boolean state.
    constructor(
        mapFragment: MapFragment,
        viewModel: MapViewModel,
        binding: FragmentMapBinding,
        bottomSheetBehavior: PluginBottomSheetBehavior,
        lifecycleOwner: LifecycleOwner
    ) : this(1, mapFragment, viewModel, lifecycleOwner, binding, bottomSheetBehavior)

    /**
     * The argument is cast to the type its mode expects, so passing a Boolean in mode 0 or a map
     * in mode 1 throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> MapFragment.setupMap(mapFragment, viewModel, lifecycleOwner, binding, bottomSheetBehavior, value as GoogleMap)
        else -> {
            mapFragment.updateBottomSheet(value as Boolean, viewModel, binding, bottomSheetBehavior, lifecycleOwner)
            Unit
        }
    }
}
