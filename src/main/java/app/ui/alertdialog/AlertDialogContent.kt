/*
 * Draws the body of an alert dialog as a shadowed, rounded surface: a padded block with the title
 * above the message, followed by a full-width column of two stacked, centred buttons. The primary
 * button gets an AlertButtonClickAction built with index 0 and the secondary one built with index
 * 1. Each action is remembered per button value, so recompositions reuse it until that button
 * changes. Colours and text styles come from VwdTheme.
 */
package app.ui.alertdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import technology.veltenor.cat.customerfeedbackuivw.vwui.AlertDialogButtonValues
import technology.veltenor.cat.customerfeedbackuivw.vwui.VwdAlertDialogTextButton

@Composable
public fun AlertDialogContent(
    title: String,
    message: String,
    primaryButton: AlertDialogButtonValues,
    secondaryButton: AlertDialogButtonValues,
) {
    // Ambient and spot shadow use the same colour at 16dp elevation, and the surface is shaped
    // with 12dp rounded corners.
    Surface(
        modifier =
        Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 16.dp,
                ambientColor = Color(0x0A001E50),
                spotColor = Color(0x0A001E50)
            ),
        shape = RoundedCornerShape(12.dp),
        color = VwdTheme.semColors.backgroundSurface
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding covers only start, top and end; the gap below comes from the message Text's
            // own 20dp bottom padding, which separates the text from the buttons.
            Column(
                modifier =
                Modifier
                    .padding(
                        start = 20.dp,
                        top = 20.dp,
                        end = 20.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 12dp bottom padding sets the space between title and message.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                        .align(Alignment.Start),
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    textAlign = TextAlign.Start,
                    style = VwdTheme.typography.vwdTitle18Bold
                )

                Text(
                    text = message,
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .align(Alignment.Start),
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    textAlign = TextAlign.Start,
                    style = VwdTheme.typography.vwdBody16Regular
                )
            }


            // Buttons are stacked top to bottom in primary-then-secondary order and centred across
            // the full width.
            Column(
                modifier =
                Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VwdAlertDialogTextButton(
                    text = primaryButton.text,
                    onClick = remember(primaryButton) {
                        AlertButtonClickAction(
                            primaryButton, 0
                        )
                    },
                )

                VwdAlertDialogTextButton(
                    text = secondaryButton.text,
                    onClick = remember(secondaryButton) {
                        // Same caching as for the primary button, but tagged with index 1 so the
                        // two actions can be told apart.
                        AlertButtonClickAction(
                            secondaryButton, 1
                        )
                    },
                )
            }
        }
    }
}
