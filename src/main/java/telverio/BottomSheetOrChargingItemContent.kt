/*
 * Renders one of two composables from the same captured callback and enabled flag, with mode
 * choosing which one is drawn. Both constructors take the same two types, only in swapped order,
 * and that order alone sets mode, so swapping the arguments at a call site changes what appears on
 * screen. invoke reads mode on each composition and dispatches to the matching composable.
 */
package telverio

import androidx.compose.runtime.Composable

import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.RestartPrivorioBottomSheetContent

import com.daldazo.lorvenia.charging.compose.ChargingItem

class BottomSheetOrChargingItemContent : @Composable Any.() -> Unit {
    // 0: restart privorio bottom sheet content, 1: charging menu item
    @JvmField
    val mode: Int

    @JvmField
    val sheetContent: (Any?) -> Unit

    @JvmField
    val isEnabled: Boolean

    constructor(
        sheetContent: (Any?) -> Unit,
        isEnabled: Boolean,
    ) {
        mode = 0
        this.sheetContent = sheetContent
        this.isEnabled = isEnabled
    }

    constructor(
        isEnabled: Boolean,
        sheetContent: (Any?) -> Unit,
    ) {
        mode = 1
        this.isEnabled = isEnabled
        this.sheetContent = sheetContent
    }

    @Composable
    override fun invoke(scope: Any) {
        // Only 0 selects the sheet content; any other mode falls through to ChargingItem.
        when (mode) {
            // Mode 0 requires the receiver to be a BottomSheetScope; any other receiver makes the
            // cast throw.
            0 -> (scope as BottomSheetScope).RestartPrivorioBottomSheetContent(sheetContent, isEnabled)
            else -> ChargingItem(isEnabled, sheetContent)
        }
    }
}
