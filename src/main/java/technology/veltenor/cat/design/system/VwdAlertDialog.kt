/*
 * Shows a modal alert dialog with a message, an optional title and up to three optional buttons.
 * The number of non-null buttons is remembered and passed, with the buttons themselves, to
 * AlertDialogContent inside a Dialog. By default each button is drawn by VwdAlertDialogTextButton.
 * A disabled button keeps its text but gets a no-op click handler, and a shared test tag marks the
 * primary button only when it is the sole button.
 */
package technology.veltenor.cat.design.system

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.compose.content2.AlertDialogContent
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.TextButton

/** Test tag of the primary button when it is the dialog's only button. */
private const val TestTag = "VwdAlertDialogPrimaryButton"

/**
 * Alert dialog showing a message, an optional title and up to three buttons.
 */
@Composable
fun VwdAlertDialog(
    message: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    dismissible: Boolean = false,
    primaryButton: AlertDialogButtonValues? = null,
    secondaryButton: AlertDialogButtonValues? = null,
    tertiaryButton: AlertDialogButtonValues? = null,
    buttonContent: @Composable (AlertDialogButtonValues, Boolean) -> Unit = { button, isMultipleButtons ->
        VwdAlertDialogTextButton(
            text = button.text,
            onClick = if (button.isEnabled) button.onClick else { {} },
            modifier = if (button.isPrimary && !isMultipleButtons) {
                // The tag is set only when the button is primary and isMultipleButtons is false,
                // so tests find it in single-button dialogs only.
                Modifier.testTag(TestTag)
            } else {
                Modifier
            }
        )
    },
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false)
) {

    // Keyed on the buttons, so the count follows later changes to them; primary plus secondary
    // gives 2.
    val numberOfButtons: Int = remember(primaryButton, secondaryButton, tertiaryButton) {
        listOfNotNull(
            primaryButton,
            secondaryButton,
            tertiaryButton
        ).size
    }

    // The default properties turn off usePlatformDefaultWidth, so the content modifier, not the
    // platform, sets the dialog width.
    Dialog(onDismissRequest = onDismiss, properties = properties) {
        // The primary button is passed as positive, the secondary as negative and the tertiary as
        // neutral.
        AlertDialogContent(
            modifier = modifier,
            title = title,
            message = message,
            buttonCount = numberOfButtons,
            stacked = false,
            positiveButton = primaryButton,
            negativeButton = secondaryButton,
            neutralButton = tertiaryButton,
            buttonContent = buttonContent,
        )
    }
}

@Composable
private fun VwdAlertDialogTextButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // The caller's modifier goes to TextButton rather than Surface, so a test tag lands on the
    // button itself.
    Surface(
        shape = RoundedCornerShape(VwdTheme.dimensions.buttonActionRadius),
        color = Color.Transparent,
        content = {
            TextButton(
                text = text,
                onClick = onClick,
                modifier = modifier
            )
        }
    )
}
