/*
 * Sets up a map once the Maps SDK hands it over, but only if the fragment has reached STARTED;
 * otherwise it logs an IllegalStateException through Timber and leaves the map untouched. When
 * started, it wires the layer button, hides the built-in location button and compass, and
 * subscribes the map to the view model's location and move-map live data. It then passes the map
 * to onReady. The observers are bound to the view lifecycle owner, so they stop with the
 * fragment's view rather than with the fragment.
 */
package app.coroutines

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.daldazo.lib.ui.MapBehaviorViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sets up the map once it is ready, but only while the fragment is at least started.
 */
class MapReadyCallback(
    val fragment: Fragment,
    val dataJob: Deferred<Any?>,
    val button: ImageView?,
    val onLayerChanged: ((Int, Boolean) -> Unit)?,
    val viewModel: MapBehaviorViewModel,
    val indicator: ImageView,
    val onReady: (GoogleMap) -> Unit
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val lifecycleOwner = fragment.viewLifecycleOwner
            // The await runs in its own coroutine on the IO dispatcher, so onReady does not wait
            // for dataJob, and the waiting coroutine ends with the view lifecycle scope.
            lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                dataJob.await()
            }
            if (onLayerChanged != null) {
                // No listener is set without onLayerChanged; mode 1 reports the map's current type
                // and traffic flag on each click.
                button?.setOnClickListener(ViewClickListener(onLayerChanged, map, 1))
            }
            map.uiSettings.isMyLocationButtonEnabled = false
            map.uiSettings.isCompassEnabled = false
            viewModel.isMyLocationEnabled.observe(
                lifecycleOwner,
                Observer(MapLocationStateHandler(map, viewModel, 1, indicator))
            )
            viewModel.moveMap.observe(lifecycleOwner, MapEventHandler(map, 0))

            onReady(map)
        } else {
            Timber.e(IllegalStateException("Ignoring getMapAsync callback, as fragment isn't started"))
        }
    }
}
