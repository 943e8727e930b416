package app.charging.history

import veltenor.charging.evrovex.common.presentation.BottomSheetScope

/**
 * Click action of content that owns a bottom sheet: it opens the sheet of [scope]. Both variants
 * its callers use (0: the session id value, 7: the hyperlink button) do the same.
 */
class BottomSheetScopeAction(private val scope: BottomSheetScope, private val variant: Int) : () -> Unit {
    override fun invoke() {
        scope.expandBottomSheet()
    }
}
