/*
 * Shows the shared DialogContent inside VwdTheme as the interruption popup, and the preview
 * renders the same dialog with no-op callbacks for design-time viewing.
 */
package technology.veltenor.cat.customerfeedbackuivw.interrupt

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.daldazo.ui.VwdTheme

import app.consent.ui.DialogContent

@Preview(showBackground = true)
@Composable
internal fun CustomerFeedbackInterruptPopupPreview() {
    VwdTheme {
        DialogContent(
            onCancel = {},
            onConfirm = {}
        )
    }
}

/**
 * The dialog's cancel action calls onFeedbackInterruptionClose and its confirm action calls
 * onFeedbackInterruptionCancel.
 */
@Composable
internal fun InterruptPopupVW(
    onFeedbackInterruptionClose: () -> Unit,
    onFeedbackInterruptionCancel: () -> Unit
) {
    VwdTheme {
        DialogContent(
            onCancel = { onFeedbackInterruptionClose() },
            onConfirm = { onFeedbackInterruptionCancel() }
        )
    }
}
