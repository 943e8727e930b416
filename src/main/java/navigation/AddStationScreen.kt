package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

/**
 * The map view type screen's way back to the map (MapViewTypeFragmentDirections.toMapFragment):
 * action to_mapFragment with the chosen view type under the key the map's arguments read.
 */
data class AddStationScreen(val currentViewType: Int = 1) : NavDirections {
    override val actionId: Int = R.id.to_mapFragment

    override val arguments: Bundle
        get() = Bundle().apply { putInt("currentViewType", currentViewType) }
}
