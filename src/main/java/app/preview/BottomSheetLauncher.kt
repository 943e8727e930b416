package app.preview

import androidx.compose.material3.SheetState
import app.booking.ui.SheetActionSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewEvent

/**
 * Hides the bottom sheet in [scope] and then reports the matching event to [onAction],
 * even when hiding fails. [mode] picks the event that is sent.
 */
class BottomSheetLauncher(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onAction: (LoyaltyProductViewEvent) -> Unit,
    private val mode: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Modes 0 and 1 differ only in the event sent; any other mode hands the sheet and callback
        // to SheetActionSuspend.
        when (mode) {
            0 -> scope.launch {
                try {
                    // The finally block still reports the event when hide() throws or the
                    // coroutine is cancelled.
                    if (sheetState.isVisible) sheetState.hide()
                } finally {
                    onAction(LoyaltyProductViewEvent.OnBottomSheetDismiss)
                }
            }
            1 -> scope.launch {
                try {
                    if (sheetState.isVisible) sheetState.hide()
                } finally {
                    onAction(LoyaltyProductViewEvent.OnConsentContinueTapped)
                }
            }
            else -> scope.launch { SheetActionSuspend(sheetState, onAction) }
        }
    }
}
