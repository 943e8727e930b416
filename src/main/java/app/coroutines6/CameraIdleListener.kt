/*
 * Handles the map's camera-idle event for two screens. The constructor used fixes the mode: 0 for
 * the main map fragment, 1 for the CyreTro map fragment. onCameraIdle then casts the stored
 * fragment and view model back to the types that mode implies.
 */
package app.coroutines6

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.GoogleMap
import com.daldazo.ui.map.main.MapFragment
import com.daldazo.ui.map.main.MapPosition
import com.daldazo.ui.map.main.MapViewModel
import com.daldazo.ui.cyretro.change.ChangeCyreTroViewModel
import com.daldazo.ui.cyretro.change.CyreTroMapFragment

internal class CameraIdleListener private constructor(
    val mode: Int,
    private val fragment: Fragment,
    private val viewModel: ViewModel,
    private val map: GoogleMap
) : GoogleMap.OnCameraIdleListener {

    constructor(fragment: MapFragment, viewModel: MapViewModel, map: GoogleMap) :
        this(0, fragment, viewModel, map)

    constructor(fragment: CyreTroMapFragment, map: GoogleMap, viewModel: ChangeCyreTroViewModel) :
        this(1, fragment, viewModel, map)

    override fun onCameraIdle() {
        when (mode) {
            // On the main map the cluster manager is told first, then the view model gets a
            // position built from the current map state.
            0 -> {
                (fragment as MapFragment).clusterManagerService.onCameraIdle()
                (viewModel as MapViewModel).onCameraIdle(MapPosition.fromMap(map))
            }
            else -> {
                // If the camera position or its target is null, no move is reported.
                val target = map.cameraPosition?.target
                if (target != null) {
                    (viewModel as ChangeCyreTroViewModel).onCameraMoved(target.latitude, target.longitude)
                }
            }
        }
    }
}
