/*
 * Adds or removes one callback on a bottom sheet behavior when invoked; kind 0 adds it, every
 * other kind removes it.
 */
package bottomsheet

import com.google.android.material.bottomsheet.BottomSheetBehavior

private class BottomSheetCallbackToggle(
    private val behavior: BottomSheetBehavior<*>,
    private val callback: BottomSheetBehavior.BottomSheetCallback,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> behavior.addBottomSheetCallback(callback)
            else -> behavior.removeBottomSheetCallback(callback)
        }
    }
}
