/*
 * A single Function1 whose behaviour is chosen by arity. 0 resets the fragment's bottom padding
 * and sheet progress, 1 anchors a Snackbar above the bottom navigation view, 2 vibrates, 3
 * re-clusters the given items, and any other value sets the non-clustered items.
 */
package app.coroutines6

import com.google.android.material.snackbar.Snackbar
import com.daldazo.lib.ui.utils.extensions.VibrationEffectAmplitude
import com.daldazo.lib.ui.utils.extensions.vibrate
import com.daldazo.ui.map.main.MapFragment
import com.daldazo.lorvenia.common.resources.R

internal class MapFragmentCallback(private val fragment: MapFragment, private val arity: Int) :
Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (arity) {
            0 -> {
                val bounds = p1 as Int
                fragment.bottomPadding = 0
                fragment.bottomSheetProgress = 0f
            }
            1 -> {
                val snackbar = p1 as Snackbar

                // The view is looked up in the fragment's activity, and with no activity the
                // anchor is set to null.
                snackbar.anchorView = fragment.activity?.findViewById(R.id.bottom_navigation_view)
            }
            2 -> {
                val amplitude = p1 as VibrationEffectAmplitude?
                amplitude?.let {
                    fragment.context.vibrate(amplitude = amplitude.value)
                }
            }
            3 -> {
                val pois = p1 as List<*>?

                pois?.let {
                    // Items are updated before cluster() so the new set is the one clustered, and
                    // a null list skips both steps.
                    fragment.clusterManagerService.updateItems(pois)
                    fragment.clusterManagerService.cluster()
                }
            }
            else -> {
                val poiList = p1 as List<*>

                fragment.clusterManagerService.setNonClusteredItems(poiList)
            }
        }
    }
}
