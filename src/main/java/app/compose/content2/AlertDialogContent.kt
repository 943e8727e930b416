/*
 * Renders the body of an alert dialog: a themed rounded surface inset 40dp from each side, holding
 * an optional title, the message and up to three buttons. The caller draws each button through
 * buttonContent, which also receives whether the buttons are laid out vertically. When not
 * stacked, the buttons sit in an end-aligned row in the order positive, negative, neutral. When
 * stacked, they sit in a centered full-width column in the reverse order. The modifier parameter
 * reaches only the inner Column, while the Surface keeps its own fixed modifier.
 */
package app.compose.content2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import technology.veltenor.cat.design.system.AlertDialogButtonValues

/**
 * buttonContent runs once for each non-null button, with that button's values and the same
 * vertical flag, so one lambda can size buttons differently per layout.
 */
@Composable
fun AlertDialogContent(
    modifier: Modifier = Modifier,
    title: String?,
    message: String,
    buttonCount: Int,
    stacked: Boolean,
    positiveButton: AlertDialogButtonValues?,
    negativeButton: AlertDialogButtonValues?,
    neutralButton: AlertDialogButtonValues?,
    buttonContent: @Composable (AlertDialogButtonValues, Boolean) -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 40.dp, end = 40.dp),
        shape = RoundedCornerShape(VwdTheme.dimensions.alertDialogRadius),
        color = VwdTheme.semColors.backgroundPrimary
    ) {
        // The caller's modifier comes before these insets, so any padding it carries adds to the
        // 24dp sides and top and the 16dp bottom.
        Column(
            modifier = modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title drops both the text and its 16dp bottom gap, so the message starts at
            // the top inset.
            title?.let { content ->
                Text(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .align(Alignment.Start),
                    text = content,
                    textAlign = TextAlign.Start,
                    style = VwdTheme.typography.vwdTitle16Bold,
                    color = VwdTheme.semColors.foregroundPrimaryVariant
                )
            }

            Text(
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .align(Alignment.Start),
                text = message,
                textAlign = TextAlign.Start,
                style = VwdTheme.typography.vwdBody14Regular,
                color = VwdTheme.semColors.foregroundPrimaryVariant
            )

            // More than two buttons, or an explicit request, stacks the buttons vertically
            val vertical = buttonCount > 2 || stacked

            // buttonCount is taken as given rather than counted from the non-null buttons. For
            // example, 2 with stacked false gives the row, while 3, or 2 with stacked true, gives
            // the column.
            if (!vertical) {
                // The row hugs the end edge of the column, and spacedBy also packs its children
                // toward that end with 16dp between them.
                Row(
                    modifier = Modifier
                        .align(Alignment.End),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = 16.dp,
                        alignment = Alignment.End,
                    ),
                    verticalAlignment = Alignment.Top,
                ) {
                    // In the row, positive comes first and neutral last.
                    positiveButton?.let { content ->
                        buttonContent.invoke(content, vertical)
                    }
                    negativeButton?.let { content ->
                        buttonContent.invoke(content, vertical)
                    }
                    neutralButton?.let { content ->
                        buttonContent.invoke(content, vertical)
                    }
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(
                        space = 16.dp,
                        alignment = Alignment.Top,
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The column reverses the row order, placing neutral at the top and positive
                    // at the bottom.
                    neutralButton?.let { content ->
                        buttonContent.invoke(content, vertical)
                    }
                    negativeButton?.let { content ->
                        buttonContent.invoke(content, vertical)
                    }
                    positiveButton?.let { content ->
                        buttonContent.invoke(content, vertical)
                    }
                }
            }
        }
    }
}
