// Stand-in for compose-sheets: how a sheet answers the back key and taps outside it.
package com.dokar.sheets

/** Whether the back key and a tap outside the sheet collapse it. */
class SheetBehaviors(
    val collapseOnBackPress: Boolean,
    val collapseOnClickOutside: Boolean,
)

/** Defaults for [BottomSheet]. */
object BottomSheetDefaults {

    /** Behaves like a dialog: when [cancelable], back and a tap outside collapse the sheet. */
    fun dialogSheetBehaviors(cancelable: Boolean = true): SheetBehaviors =
        SheetBehaviors(collapseOnBackPress = cancelable, collapseOnClickOutside = cancelable)
}
