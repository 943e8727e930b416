/*
 * Draws the body of an alert dialog: a rounded, full-width surface holding an optional title, a
 * message and up to three buttons. The caller supplies each button's drawing through
 * buttonRenderer, while this function decides only the buttons' order, their layout and the flag
 * passed to the renderer. Buttons go in a vertical column when buttonCount is above two or
 * stackButtons is set, and otherwise in a row aligned to the end edge.
 */
package lorvenia.alertdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daldazo.lorvenia.resources.composables.dialogs.AlertDialogButtonValues
import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * Alert Dialog panel
 *
 * @param modifier Modifier
 * @param title Heading text
 * @param message Body text
 * @param buttonCount number of buttons
 * @param stackButtons to be stacked or not
 * @param primaryButton primary button values
 * @param secondaryButton secondary button values
 * @param tertiaryButton tertiary button values
 * @param buttonRenderer renders the related AlertDialogButton Composable
 */
@Composable
internal fun VwdAlertDialogContent(
    modifier: Modifier = Modifier,
    title: String?,
    message: String,
    buttonCount: Int,
    stackButtons: Boolean,
    primaryButton: AlertDialogButtonValues?,
    secondaryButton: AlertDialogButtonValues?,
    tertiaryButton: AlertDialogButtonValues?,
    buttonRenderer: @Composable (AlertDialogButtonValues, Boolean) -> Unit,
) {
    // The surface sets its own full width and 40dp side inset, and the caller's modifier is
    // applied to the inner column rather than here.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 40.dp, end = 40.dp),
        shape = RoundedCornerShape(VwdTheme.dimensions.alertDialogRadius),
        color = VwdTheme.semColors.backgroundPrimary
    ) {
        // Bottom padding is 16dp instead of 24dp, so the buttons sit closer to the lower edge than
        // the text does to the top.
        Column(
            modifier = modifier
                .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // optional title text
            if (title != null) {
                // When title is null nothing is drawn here, and the message then starts directly
                // at the top of the padded column.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .align(Alignment.Start),
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    textAlign = TextAlign.Start,
                    style = VwdTheme.typography.vwdHead16Bold
                )
            }
            // message text
            Text(
                text = message,
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .align(Alignment.Start),
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                textAlign = TextAlign.Start,
                style = VwdTheme.typography.vwdText14Regular
            )
            // The stacked layout is chosen when buttonCount > 2 or stackButtons is true. For
            // example, buttonCount 2 with stackButtons false gives the row, while buttonCount 3
            // gives the column whatever stackButtons is. Only buttonCount decides this, not how
            // many button values are non-null.
            if (!(buttonCount <= 2 && !stackButtons)) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The top-to-bottom order is tertiary, secondary, primary, so primary ends up
                    // lowest. Each renderer call in this branch receives true, because its flag
                    // repeats the branch condition.
                    tertiaryButton?.let {
                        buttonRenderer(it, !(buttonCount <= 2 && !stackButtons))
                    }
                    secondaryButton?.let {
                        buttonRenderer(it, !(buttonCount <= 2 && !stackButtons))
                    }
                    primaryButton?.let {
                        buttonRenderer(it, !(buttonCount <= 2 && !stackButtons))
                    }

                }
            } else {
                // The row is pushed to the end edge, with 16dp gaps between the buttons.
                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
                    verticalAlignment = Alignment.Top
                ) {
                    // Here the order is reversed to primary, secondary, tertiary from start to
                    // end, and each renderer call receives false. Null buttons are skipped without
                    // leaving a gap.
                    primaryButton?.let {
                        buttonRenderer(it, !(buttonCount <= 2 && !stackButtons))
                    }
                    secondaryButton?.let {
                        buttonRenderer(it, !(buttonCount <= 2 && !stackButtons))
                    }
                    tertiaryButton?.let {
                        buttonRenderer(it, !(buttonCount <= 2 && !stackButtons))
                    }
                }
            }
        }
    }
}
