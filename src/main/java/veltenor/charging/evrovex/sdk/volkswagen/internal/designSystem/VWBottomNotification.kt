/*
 * Renders a bottom notification: a full-width divider, a gap, then a row with a checkmark or alert
 * icon beside a line of text. VWBottomNotification builds the layout, and notificationColor gives
 * the icon and the text the same colour from the success flag. The preview shows the error case.
 * The test tag gets an _success or _error suffix so tests can tell which state is shown.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.removeParentHorizontalPadding

import com.daldazo.ui.VwdTheme

import theme.criticalPrimaryColor

@Preview
@Composable
fun PreviewVWBottomNotification() {
    VwPreview {
        VWBottomNotification(
            success = false,
            testTag = "bottomNotification",
            text = "Select a payment option to start charging."
        )
    }
}

@Composable
internal fun VWBottomNotification(
    modifier: Modifier = Modifier,
    success: Boolean,
    testTag: String,
    text: String
) {
    // This one 20 dp value sets the column's vertical padding, the divider's padding removal, the
    // gap under the divider and the gap between icon and text, so changing it changes all four.
    val paddingVertical = 20.dp
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = paddingVertical),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The amount given to removeParentHorizontalPadding is the vertical padding value, which
        // ties the divider's width to the same spacing.
        VWDivider(Modifier.removeParentHorizontalPadding(paddingVertical))

        Spacer(modifier = Modifier.height(paddingVertical))

        // With testTag "bottomNotification" and success false, the tag is
        // "bottomNotification_error". It is placed on the Row, not on the outer Column.
        val modifierTag = if (success) {
            Modifier.testTag("${testTag}_success")
        } else {
            Modifier.testTag("${testTag}_error")
        }

        Row(
            modifier = modifierTag,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has a null contentDescription, so only the text carries meaning for
            // accessibility. The tint replaces the vector's own colours.
            Image(
                painter = rememberVectorPainter(
                    image = if (success) {
                        ImageVector.vectorResource(id = R.drawable.multi_vw_ic_checkmark)
                    } else {
                        ImageVector.vectorResource(id = R.drawable.multi_vw_ic_alert)
                    }
                ),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    notificationColor(success)
                )
            )
            Spacer(modifier = Modifier.width(paddingVertical))
            VWText(
                text = text,
                color = notificationColor(success),
                style = VwdTheme.typography.vwdLabel16Regular
            )
        }
    }
}

/**
 * Returns black on success and the theme's critical colour otherwise. It is composable because it
 * reads VwdTheme, so it must be called during composition.
 */
@Composable
fun notificationColor(success: Boolean): Color = if (success) {
    Color.Black
} else {
    VwdTheme.criticalPrimaryColor()
}
