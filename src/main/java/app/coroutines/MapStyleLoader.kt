/*
 * Builds map style options from a raw style resource, using the given fragment's context.
 */
package app.coroutines

import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.MapStyleOptions

class MapStyleLoader(private val fragment: Fragment) {
    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    suspend fun load(): MapStyleOptions {
        return MapStyleOptions.loadRawResourceStyle(fragment.requireContext(), com.daldazo.lib.ui.map_behavior.R.raw.style)
    }
}
