/*
 * Holds a bottom sheet behavior and exposes MapFragment's bottom sheet configuration companion
 * through its own companion object.
 */
package app.coroutines6

import com.daldazo.ui.map.main.MapFragment
import com.daldazo.ui.map.main.PluginBottomSheetBehavior

internal class BottomSheetHolder(val behavior: PluginBottomSheetBehavior<*>) {
    companion object {
        val Companion = MapFragment.BottomSheetConfiguration.Companion
    }
}
