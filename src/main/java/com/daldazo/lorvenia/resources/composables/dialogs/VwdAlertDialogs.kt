package com.daldazo.lorvenia.resources.composables.dialogs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.daldazo.lorvenia.resources.theme.VwdTheme

import lorvenia.alertdialog.VwdAlertDialogContent

/**
 * VwdAlertDialog
 *
 * Dialog showing an optional title, a message and up to three buttons
 *
 * @param modifier - see [Modifier]
 * @param title - optional "title" text string
 * @param message - mandatory "message" text string
 * @param centered - whether the content is centred. By default false
 * @param confirmButton - first button
 * @param dismissButton - second button
 * @param neutralButton - third button.
 * @param onDismiss - lambda called when the dialog is requested to be dismissed
 * @param buttonContent - lambda to render button
 * @param properties - see [DialogProperties] for further customization of this dialog's behavior
 */
@Composable
fun VwdAlertDialog(
        modifier: Modifier = Modifier,
        title: String? = null,
        message: String,
        onDismiss: () -> Unit,
        centered: Boolean = false,
        confirmButton: AlertDialogButtonValues? = null,
        dismissButton: AlertDialogButtonValues? = null,
        neutralButton: AlertDialogButtonValues? = null,
        buttonContent: @Composable (AlertDialogButtonValues, isDefaultColor: Boolean) -> Unit = { values, _ ->
            VwdAlertDialogTextButton(
                    text = values.text,
                    onClick = values.onClick
            )
        },
        properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false)
) {
    // Counts the non-null buttons, e.g. confirm and dismiss set with neutral null gives 2. The
    // remember is keyed on the buttons, so the count is recomputed whenever any of them changes.
    val buttonsCount: Int = remember(confirmButton, dismissButton, neutralButton) {
        listOfNotNull(confirmButton, dismissButton, neutralButton).size
    }

    // onDismiss runs when the dialog asks to close, as allowed by properties. The default
    // properties turn off the platform default width, so the content sets its own width.
    Dialog(
            onDismissRequest = onDismiss,
            properties = properties) {
        VwdAlertDialogContent(
                modifier = modifier,
                title = title,
                message = message,
                buttonCount = buttonsCount,
                stackButtons = centered,
                primaryButton = confirmButton,
                secondaryButton = dismissButton,
                tertiaryButton = neutralButton,
                buttonRenderer = buttonContent
        )
    }
}

@Composable
fun VwdAlertDialogTextButton(
        modifier: Modifier = Modifier,
        text: String,
        onClick: () -> Unit
) {
    // Surface clips its content to the rounded shape while the TextButton itself is rectangular,
    // so the corner rounding comes only from here.
    Surface(
            shape = RoundedCornerShape(VwdTheme.dimensions.buttonActionRadius),
            color = Color.Transparent
    ) {
        TextButton(
                modifier = modifier,
                onClick = onClick,
                colors = ButtonDefaults.textButtonColors(),
                contentPadding = PaddingValues(
                        top = VwdTheme.dimensions.paddingDp.horizontalSmallDp,
                        start = VwdTheme.dimensions.paddingDp.horizontalSmallDp,
                        bottom = VwdTheme.dimensions.paddingDp.horizontalSmallDp,
                        end = VwdTheme.dimensions.paddingDp.horizontalSmallDp
                ),
                shape = RectangleShape
        ) {
            Text(
                    text = text,
                    style = VwdTheme.typography.vwdHead16Regular
            )
        }
    }
}
