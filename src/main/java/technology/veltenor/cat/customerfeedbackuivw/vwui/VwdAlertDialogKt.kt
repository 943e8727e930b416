/*
 * Shows a full-width modal dialog with a title, a message and two stacked text buttons, each drawn
 * by the button composable below. A dismiss request from the dialog goes to onDismiss, and each
 * button runs only its own onClick, so hiding the dialog is up to the caller's callbacks.
 */
package technology.veltenor.cat.customerfeedbackuivw.vwui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.LineDivider
import com.daldazo.ui.content.LineStrength

@Composable
fun VwdAlertDialog(
    title: String,
    message: String,
    onDismiss: () -> Unit,
    positiveButton: AlertDialogButtonValues,
    negativeButton: AlertDialogButtonValues,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
) {
    // The default usePlatformDefaultWidth = false lets the content size itself instead of taking
    // the platform's dialog width.
    Dialog(onDismissRequest = onDismiss, properties = properties) {
        Column {
            Text(text = title)
            Text(text = message)
            // Positive sits above negative, and each button draws a divider above itself,
            // separating it from the message or the previous button.
            VwdAlertDialogTextButton(text = positiveButton.text, onClick = positiveButton.onClick)
            VwdAlertDialogTextButton(text = negativeButton.text, onClick = negativeButton.onClick)
        }
    }
}

@Composable
fun VwdAlertDialogTextButton(
    text: String,
    onClick: () -> Unit,
) {
    LineDivider(strength = LineStrength.Default)
    // The 24dp minimum height never binds, because the label's 16dp top and bottom padding alone
    // give 32dp.
    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = 24.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = {
                    onClick()
                },
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The whole full-width row is the touch target, while only the label carries the padding.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
            color = VwdTheme.semColors.accentPrimary,
            textAlign = TextAlign.Center,
            style = VwdTheme.typography.vwdLabel16Regular,
        )
    }
}
