package app.charging3

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(private val kind: Int) : DialogInterface.OnShowListener {
    /**
     * Every kind expects a BottomSheetDialog and adjusts its behavior when shown.
     */
    override fun onShow(dialog: DialogInterface) {
        when (kind) {
            0 -> {
                // Charging bottom sheet: expanded, collapsed state skipped
                val dlg = dialog as BottomSheetDialog
                // With collapsed skipped, a drag down from expanded hides the sheet instead of
                // stopping at peek height.
                dlg.behavior.skipCollapsed = true
                dlg.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            1 -> {
                // Account switch bottom sheet: half expanded
                val dlg = dialog as BottomSheetDialog
                // Only kind 1 keeps the collapsed state and opens half expanded. All other kinds
                // open fully expanded.
                dlg.behavior.skipCollapsed = false
                dlg.behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
            }
            2 -> {
                // Clima bottom sheet: expanded, collapsed state skipped
                val dlg = dialog as BottomSheetDialog
                dlg.behavior.skipCollapsed = true
                dlg.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            else -> {
                // Secondary user invitation response: expanded, collapsed state skipped
                val dlg = dialog as BottomSheetDialog
                dlg.behavior.skipCollapsed = true
                dlg.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }
}
