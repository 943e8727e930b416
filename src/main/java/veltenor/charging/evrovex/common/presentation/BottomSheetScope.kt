/*
 * Holds the sheet controls and a settable collapse callback for content.
 */
package veltenor.charging.evrovex.common.presentation

class BottomSheetScope(
    val expandBottomSheet: () -> Unit,
    val collapseBottomSheet: () -> Unit,
    var onCollapsed: () -> Unit = {},
)
